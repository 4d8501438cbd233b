/*
 * Wraps a platform locale list behind index, size and language-tag accessors.
 */
package app.core;

import java.util.Locale;

/**
 * A list of locales in order of preference, over the platform's LocaleList.
 */
public interface LocaleListInterface {
    /**
     * Returns the wrapped platform object itself.
     */
    Object unwrap();

    String toLanguageTags();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
