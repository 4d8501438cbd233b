/*
 * An empty final class with no fields, constructors or methods beyond Object's.
 */
package app.core;

public final class QueryBuilder {
}
