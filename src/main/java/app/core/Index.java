/*
 * Factory that ignores its input and returns a new module on every call, chosen by kind.
 */
package app.core;

/**
 * A binding's factory: each kind makes the instance of the class bound to it.
 */
public final class Index implements Function {
    public final int kind;

    public Index(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return new Module17();
            case 1:
                return new Module20();
            case 2:
                return new Module21();
            case 3:
                return new ExtraModule();
            case 4:
                return new Module24();
            // Every kind outside 0 to 4, negative ones included, yields Module29.
            default:
                return new Module29();
        }
    }
}
