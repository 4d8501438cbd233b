/*
 * One-method handle for ending a waiting job with an untyped cause.
 */
package app.core;

/**
 * A waiting job that cancel ends, with cause as what it ends with.
 */
public interface JobHandle {
    void cancel(Object cause);
}
