/*
 * An empty class; ServiceFactory kind 21 makes a new instance of it on each call.
 */
package app.core;

public final class SearchIndex {
}
