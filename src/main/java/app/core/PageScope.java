package app.core;

/**
 * Where a page stands in the setup flow: its position among the flow's pages.
 */
public final class PageScope {
    public final int position;

    public PageScope(int position) {
        this.position = position;
    }
}
