/*
 * An immutable pair of strings: the click type and the plain label.
 */
package app.core;

/**
 * What a configured click does (type) and the label under which it does the item's own click.
 */
public final class ClickInfo {
    public final String type;
    public final String plainLabel;

    public ClickInfo(String type, String plainLabel) {
        this.type = type;
        this.plainLabel = plainLabel;
    }
}
