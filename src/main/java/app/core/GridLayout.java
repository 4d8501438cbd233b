/*
 * Stateless class; InstanceFactory builds a new one for kind 22.
 */
package app.core;

public final class GridLayout {
}
