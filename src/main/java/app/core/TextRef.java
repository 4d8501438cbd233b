/*
 * Has one getter; ViewBinding reads it as the icon's content description.
 */
package app.core;

/**
 * A row's title text.
 */
public interface TextRef {
    CharSequence getText();
}
