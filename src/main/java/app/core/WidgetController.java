package app.core;

/**
 * Drives a widget view's provider.
 */
public interface WidgetController {
}
