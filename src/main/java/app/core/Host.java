package app.core;

/**
 * What shows a settings dialog.
 */
public interface Host {
}
