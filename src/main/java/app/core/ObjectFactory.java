/*
 * Builds a new instance on every call, choosing the class by the kind fixed at construction and
 * reading constructor arguments from the resolution context when the class needs them.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it, taking constructor
 * arguments from the resolution's parameters in order.
 */
public final class ObjectFactory implements Function {
    /**
     * Chooses the class to build; it never changes once set.
     */
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Only kind 10 reads p, but every call still needs an InstanceContext, since the cast
        // comes first.
        Object[] p = ((InstanceContext) input).params;
        switch (kind) {
            case 0:
                return new AccessPolicy();
            case 1:
                return new BrushSet();
            case 2:
                return new CommandLine();
            case 3:
                return new DataGridModel();
            case 4:
                return new EmailSender();
            case 5:
                return new ImageDecoder();
            case 6:
                return new FloatingPanel();
            case 7:
                return new GlyphCache();
            case 8:
                return new HotkeyRegistry();
            case 9:
                return new VectorPath();
            case 10:
                // Needs six parameters in host, options, bounds, insets, margins and gravity
                // order; fewer throw ArrayIndexOutOfBoundsException, and a wrong type throws
                // ClassCastException.
                return new ScreenConfig((ScreenHost) p[0], (DisplayOptions) p[1], (ScreenBounds) p[2], (ScreenInsets) p[3],
                        (ScreenMargins) p[4], (GravityInfo) p[5]);
            case 11:
                return new IconLoader();
            case 12:
                return new JournalWriter();
            case 13:
                return new KeyChordParser();
            case 14:
                return new LineBreaker();
            case 15:
                return new MarkupParser();
            case 16:
                return new NavigationStack();
            case 17:
                return new TextFormatter();
            case 18:
                return new VirtualList();
            case 19:
                return new WatermarkLayer();
            case 20:
                return new WindowState();
            case 21:
                return new ZipArchive();
            case 22:
                return new AbstractCanvas();
            case 23:
                return new BitmapPool();
            case 24:
                return new OverlayManager();
            case 25:
                return new ClockWidget();
            case 26:
                return new DeviceProfile();
            case 27:
                return new IconSet();
            case 28:
                return new EditorPane();
            // Kinds outside 0 to 28, negative ones included, fall through to a FileDialog.
            default:
                return new FileDialog();
        }
    }
}
