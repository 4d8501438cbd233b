/*
 * An empty final class; ProviderFactory kind 19 creates a new instance of it on each call.
 */
package app.core;

public final class RetryPolicy {
}
