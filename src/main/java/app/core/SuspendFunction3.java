/*
 * Three-argument function contract with untyped parameters and result.
 */
package app.core;

public interface SuspendFunction3 extends BaseFunction {
  Object invoke(Object p0, Object p1, Object p2);
}
