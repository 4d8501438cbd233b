/*
 * A marker interface with no methods; Spec keeps one as its factory.
 */
package app.core;

public interface SpecFactory {
}
