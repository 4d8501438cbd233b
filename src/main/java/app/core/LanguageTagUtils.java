/*
 * Static LocaleList helpers; localeListEquals takes the other object first and delegates to
 * list.equals, so list must be non-null.
 */
package app.core;

import android.os.LocaleList;

/**
 * Static one-call wrappers over LocaleList's tags and equality.
 */
public abstract class LanguageTagUtils {
    public static String toLanguageTags(LocaleList list) {
        return list.toLanguageTags();
    }

    public static boolean localeListEquals(Object other, LocaleList list) {
        return list.equals(other);
    }
}
