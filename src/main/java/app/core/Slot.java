/*
 * There is one Slot per binding kind; apply reads the positional parameters of the InstanceContext
 * it is given.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it, taking constructor
 * arguments from the resolution's parameters in order.
 */
public final class Slot implements Function {
    public final int kind;

    public Slot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Object[] p = ((InstanceContext) input).params;
        // Only kind 0 uses parameters, and it needs at least two; any kind outside 0 to 6 makes a
        // Module10. Example: kind 3 gives a Module6.
        switch (kind) {
            case 0:
                return new ListenerRef(p[0], p[1]);
            case 1:
                return new Module4();
            case 2:
                return new Module5();
            case 3:
                return new Module6();
            case 4:
                return new Module7();
            case 5:
                return new Module8();
            case 6:
                return new Module9();
            default:
                return new Module10();
        }
    }
}
