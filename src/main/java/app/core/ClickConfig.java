/*
 * Wraps one ClickInfo, fixed at construction.
 */
package app.core;

/**
 * The configuration of an item's click.
 */
public final class ClickConfig {
    public final ClickInfo clickInfo;

    public ClickConfig(ClickInfo clickInfo) {
        this.clickInfo = clickInfo;
    }
}
