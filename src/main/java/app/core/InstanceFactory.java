/*
 * Binding factory that returns a new instance on every call, picking the class by kind; only
 * ColorPalette takes arguments. Kinds 0 to 28 each name one class, and any other kind, negative
 * included, builds NotificationBar.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it, taking constructor
 * arguments from the resolution's parameters in order.
 */
public final class InstanceFactory implements Function {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Runs before the switch, so an input that is not an InstanceContext throws
        // ClassCastException for every kind, even the kinds that ignore params.
        Object[] p = ((InstanceContext) input).params;
        switch (kind) {
            case 0:
                return new MessageQueue();
            case 1:
                return new ScriptHost();
            case 2:
                return new AssetBundle();
            case 3:
                return new TimeFormatter();
            case 4:
                return new MemoryMonitor();
            case 5:
                return new StyleSheet();
            case 6:
                return new UrlBuilder();
            case 7:
                return new KeyMapper();
            case 8:
                return new TaskScheduler();
            case 9:
                return new ImportQueue();
            case 10:
                return new UndoStack();
            case 11:
                return new MenuBuilder();
            case 12:
                return new DebugOverlay();
            case 13:
                return new PluginLoader();
            case 14:
                return new ToastMessage();
            case 15:
                return new ActionRecorder();
            case 16:
                return new FormValidator();
            case 17:
                // Needs at least three params, each a boxed Integer: a null unboxes to
                // NullPointerException, another type throws ClassCastException, and fewer than
                // three throws ArrayIndexOutOfBoundsException. Params {1, 2, 3} give
                // ColorPalette(1, 2, 3).
                return new ColorPalette((int) p[0], (int) p[1], (int) p[2]);
            case 18:
                return new ScaleHelper();
            case 19:
                return new DiffEngine();
            case 20:
                return new RecentFiles();
            case 21:
                return new ColorPicker();
            case 22:
                return new GridLayout();
            case 23:
                return new FontCache();
            case 24:
                return new TabController();
            case 25:
                return new SplashScreen();
            case 26:
                return new LoginForm();
            case 27:
                return new ProfileEditor();
            case 28:
                return new ValidationRule();
            // Covers kind 29 and every out-of-range value.
            default:
                return new NotificationBar();
        }
    }
}
