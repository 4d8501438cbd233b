/*
 * Stateless class; InstanceFactory builds a new one for kind 7.
 */
package app.core;

public final class KeyMapper {
}
