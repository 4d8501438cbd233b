/*
 * Stateless class; InstanceFactory builds a new one for kind 9.
 */
package app.core;

public final class ImportQueue {
}
