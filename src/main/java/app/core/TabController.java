/*
 * An empty final class: no fields, no methods, only the type.
 */
package app.core;

public final class TabController {
}
