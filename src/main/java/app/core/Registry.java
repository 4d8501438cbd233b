/*
 * A marker interface with no methods; ScopeRegistry implements it.
 */
package app.core;

public interface Registry {
}
