/*
 * Called with the ClickEvent of whatever the user clicked.
 */
package app.core;

public interface ClickListener {
    void onClick(ClickEvent item);
}
