package app.core;

/**
 * Kotlin's Unit as these lambdas name it: the one value of a step that returns nothing.
 */
public final class nA3C7uK2PMDSCJxB1A {
    public static final nA3C7uK2PMDSCJxB1A bHTgx9b5vhzJgY4Rv = new nA3C7uK2PMDSCJxB1A();

    private nA3C7uK2PMDSCJxB1A() {
    }
}
