/*
 * A marker interface: it has no methods, so implementing it adds no behaviour.
 */
package app.core;

public interface DataSource {
}
