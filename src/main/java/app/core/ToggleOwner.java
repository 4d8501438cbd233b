/*
 * Holds one ToggleSwitch, fixed at construction, and nothing else.
 */
package app.core;

/**
 * A settings row that owns a switch.
 */
public final class ToggleOwner {
    public final ToggleSwitch toggleSwitch;

    public ToggleOwner(ToggleSwitch toggleSwitch) {
        this.toggleSwitch = toggleSwitch;
    }
}
