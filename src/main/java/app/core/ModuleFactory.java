/*
 * Builds a new instance on every call, choosing the class by the kind fixed at construction and
 * reading any constructor arguments from the resolution context.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it, taking constructor
 * arguments from the resolution's parameters in order.
 */
public final class ModuleFactory implements Function {
    /**
     * Chooses the class to build; it is fixed for the life of this factory.
     */
    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be an InstanceContext, or the cast throws ClassCastException; p is read
        // only by kinds 9 and 15.
        Object[] p = ((InstanceContext) input).params;
        switch (kind) {
            case 0:
                return new GroupBox();
            case 1:
                return new HelpOverlay();
            case 2:
                return new IconCatalog();
            case 3:
                return new JoystickInput();
            case 4:
                return new KeyframeTrack();
            case 5:
                return new PageCursor();
            case 6:
                return new LabelPainter();
            case 7:
                return new MeshLoader();
            case 8:
                return new NoteStore();
            case 9:
                // Needs at least three parameters, given in scheduler, listener, state order; a
                // short array throws ArrayIndexOutOfBoundsException, and a wrong type throws
                // ClassCastException.
                return new ComponentHolder((ComponentScheduler) p[0], (ComponentListener) p[1], (ComponentState) p[2]);
            case 10:
                return new OptionsDialog();
            case 11:
                return new PreviewPane();
            case 12:
                return new EstimatesSource();
            case 13:
                return new QuickSearch();
            case 14:
                return new RulerWidget();
            case 15:
                // Takes its single payload from the first parameter.
                return new ValueHolder((Payload) p[0]);
            case 16:
                return new QueryBuilder();
            case 17:
                return new SplitPane();
            case 18:
                return new TableSorter();
            case 19:
                return new TextLayout();
            case 20:
                return new ToolTipModel();
            case 21:
                return new EventRouter();
            case 22:
                return new TreeRenderer();
            case 23:
                return new UndoRecord();
            case 24:
                return new ViewStack();
            case 25:
                return new WidgetTheme();
            case 26:
                return new XmlReader();
            case 27:
                return new RowRenderer();
            case 28:
                return new YieldGate();
            // Every kind outside 0 to 28, negative ones included, builds a ZoneIndex rather than
            // failing.
            default:
                return new ZoneIndex();
        }
    }
}
