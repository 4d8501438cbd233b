/*
 * Carries one flag per page that tells the setup flow whether skipping is allowed.
 */
package app.core;

/**
 * How the setup flow shows a page.
 */
public final class PageOptions {
    public final boolean skippable;

    public PageOptions(boolean skippable) {
        this.skippable = skippable;
    }
}
