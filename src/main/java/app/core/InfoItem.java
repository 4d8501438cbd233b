/*
 * Row holding a ready-made title; ItemFactory.create builds it.
 */
package app.core;

/**
 * A row that explains something.
 */
public final class InfoItem implements ListEntry {
    public final String title;

    public InfoItem(String title) {
        this.title = title;
    }
}
