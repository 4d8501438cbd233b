/*
 * Creates a binding's instance from the int kind fixed at construction. apply never reads its
 * input, so any value, null included, works. Every call returns a new object, and any sharing of
 * instances is up to the caller.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it.
 */
public final class ServiceFactory implements Function {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 0 to 28 each name one class; for example, 14 makes a ScrollAnchor and 21 makes a
        // SearchIndex.
        switch (kind) {
            case 0:
                return new AlphaBlender();
            case 1:
                return new ProgressBar();
            case 2:
                return new SettingsPanel();
            case 3:
                return new NetworkProbe();
            case 4:
                return new DialogStack();
            case 5:
                return new CacheIndex();
            case 6:
                return new LogWriter();
            case 7:
                return new SessionStore();
            case 8:
                return new SliderControl();
            case 9:
                return new AnimationTrack();
            case 10:
                return new ShortcutMap();
            case 11:
                return new GestureDetector();
            case 12:
                return new ClipboardHelper();
            case 13:
                return new TooltipView();
            case 14:
                return new ScrollAnchor();
            case 15:
                return new ButtonStyle();
            case 16:
                return new HistoryStack();
            case 17:
                return new ThreadPool();
            case 18:
                return new FileWatcher();
            case 19:
                return new TabStrip();
            case 20:
                return new UserCache();
            case 21:
                return new SearchIndex();
            case 22:
                return new StateMachine();
            case 23:
                return new CursorModel();
            case 24:
                return new ViewportClamp();
            case 25:
                return new TransitionRunner();
            case 26:
                return new ZoomController();
            case 27:
                return new SoundPlayer();
            case 28:
                return new DragSource();
            // Any other kind, such as 29 or -1, makes a FocusRing.
            default:
                return new FocusRing();
        }
    }
}
