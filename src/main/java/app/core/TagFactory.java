/*
 * Maps an int kind to a freshly built object, with one new instance per apply call. Only kind,
 * fixed at construction, decides the class; apply's input plays no part. Each TagFactory therefore
 * always builds the same class.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it.
 */
public final class TagFactory implements Function {
    /**
     * For example, kind 22 always yields a new SuspendCall and kind 4 a new Module2.
     */
    public final int kind;

    public TagFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds run from 1 to 28 with one class each, and the class names follow no order, so find
        // a kind here by its number.
        switch (kind) {
            case 1:
                return new Module36();
            case 2:
                return new Module37();
            case 3:
                return new Module38();
            case 4:
                return new Module2();
            case 5:
                return new Module3();
            case 6:
                return new Module14();
            case 7:
                return new Module15();
            case 8:
                return new Module19();
            case 9:
                return new Module23();
            case 10:
                return new Module30();
            case 11:
                return new Module31();
            case 12:
                return new Module34();
            case 13:
                return new Module11();
            case 14:
                return new Module12();
            case 15:
                return new Module13();
            case 16:
                return new Module16();
            case 17:
                return new Module18();
            case 18:
                return new Module22();
            case 19:
                return new Module25();
            case 20:
                return new Module26();
            case 21:
                return new Module27();
            case 22:
                return new SuspendCall();
            case 23:
                return new Module41();
            case 24:
                return new Module28();
            case 25:
                return new Module32();
            case 26:
                return new Module33();
            case 27:
                return new Module35();
            case 28:
                return new Module39();
            // Any kind outside 1 to 28, such as 0, 29 or a negative value, lands here.
            default:
                return new Module40();
        }
    }
}
