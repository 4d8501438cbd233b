package app.core;

/**
 * Unit as some lambdas and jobs name it: the value a lambda starts with, and a cancel cause that
 * carries nothing.
 */
public final class CoroutineSingletons2 {
    public static final CoroutineSingletons2 INSTANCE = new CoroutineSingletons2();

    private CoroutineSingletons2() {
    }
}
