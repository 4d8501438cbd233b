package app.core;

/**
 * The line a setup page shows under its list.
 */
public final class PageSummary {
    public final String text;
    public final int maxLines;
    public final boolean emphasized;
    public final Object action;

    /**
     * defaults marks the arguments the caller left at their defaults; they are kept as given.
     */
    public PageSummary(String text, int maxLines, boolean emphasized, Object action, int defaults) {
        this.text = text;
        this.maxLines = maxLines;
        this.emphasized = emphasized;
        this.action = action;
    }
}
