/*
 * Keeps only the text of a setup page's summary line; the constructor takes display settings but
 * stores none of them.
 */
package app.core;

/**
 * The line a setup page shows under its list.
 */
public final class PageSummary {
    public final String text;

    /**
     * How the line is shown (maxLines, emphasized, action) is read by nothing here; defaults marks
     * the arguments the caller left at their defaults.
     */
    public PageSummary(String text, int maxLines, boolean emphasized, Object action, int defaults) {
        this.text = text;
    }
}
