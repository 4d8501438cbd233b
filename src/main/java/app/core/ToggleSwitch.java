package app.core;

/**
 * A two-way switch on a settings row.
 */
public interface ToggleSwitch {
}
