/*
 * Immutable holder of the theme choices; its only field is final.
 */
package dralalio.launcher.ui;

/**
 * The theme choices that screens read when they start.
 */
public final class Theme {
    public final boolean pureBlack;

    public Theme(boolean pureBlack) {
        this.pureBlack = pureBlack;
    }
}
