/*
 * An empty interface: it declares no methods, so implementing it promises nothing.
 */
package app.core;

public interface SessionChannel {
}
