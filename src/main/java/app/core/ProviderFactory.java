/*
 * Builds a binding's instance on demand. The int kind, fixed at construction, picks which class
 * apply makes, and the InstanceContext passed as input supplies constructor arguments to the kinds
 * that take them. Every call makes a new object.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it, taking constructor
 * arguments from the resolution's parameters in order.
 */
public final class ProviderFactory implements Function {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // The input is cast and its params read before the switch, so every kind needs an
        // InstanceContext, even one that takes no arguments, and a null input throws
        // NullPointerException here.
        Object[] p = ((InstanceContext) input).params;
        switch (kind) {
            case 0:
                return new TooltipTimer();
            case 1:
                // Reads exactly four params in this order; fewer throw
                // ArrayIndexOutOfBoundsException, and a wrong type at any position throws
                // ClassCastException.
                return new RenderConfig2((LayoutSpec) p[0], (CallSpec) p[1], (ThemeSpec) p[2], (DisplayOptions) p[3]);
            case 2:
                return new LayoutGuard();
            case 3:
                return new FrameTimer();
            case 4:
                return new PathResolver();
            case 5:
                return new KeyBindings();
            case 6:
                return new VersionInfo();
            case 7:
                return new DocumentLoader();
            case 8:
                return new ToolbarState();
            case 9:
                return new AudioMixer();
            case 10:
                return new WindowManager();
            case 11:
                return new TreeNodeView();
            case 12:
                return new TextureAtlas();
            case 13:
                return new SpriteSheet();
            case 14:
                return new TimerTask();
            case 15:
                return new ContextMenu();
            case 16:
                return new LocaleTable();
            case 17:
                return new PaletteCache();
            case 18:
                // Takes two params, p[0] as ConfigEntry and then p[1] as AppScope.
                return new ConfigPair((ConfigEntry) p[0], (AppScope) p[1]);
            case 19:
                return new RetryPolicy();
            case 20:
                return new SyncClock();
            case 21:
                return new WidgetFactory();
            // Any kind outside 0 to 21, such as 22 or -1, makes an UndoManager.
            default:
                return new UndoManager();
        }
    }
}
