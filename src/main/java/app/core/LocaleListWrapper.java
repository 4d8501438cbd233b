/*
 * Adapts a platform LocaleList to LocaleListInterface. The constructor converts the given object
 * through SystemApis.asLocaleList, and each query forwards to a helper call on that stored list.
 * unwrap returns the raw list, which equals compares against, so this wrapper can equal any
 * LocaleListInterface implementation whose unwrapped list matches, not only another wrapper.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        this.localeList = SystemApis.asLocaleList(localeList);
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }

    @Override
    public final String toLanguageTags() {
        return LanguageTagUtils.toLanguageTags(this.localeList);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, or null, is not equal.
        return other instanceof LocaleListInterface
                && LanguageTagUtils.localeListEquals(((LocaleListInterface) other).unwrap(), this.localeList);
    }

    @Override
    public final Locale get(int index) {
        // Index bounds are left to the platform list.
        return SystemApis.getLocaleAt(this.localeList, index);
    }

    @Override
    public final int hashCode() {
        return SystemApis.localeHash(this.localeList);
    }

    @Override
    public final boolean isEmpty() {
        return PlatformCompat3.localeListIsEmpty(this.localeList);
    }

    @Override
    public final int size() {
        return PlatformCompat3.localeListSize(this.localeList);
    }

    @Override
    public final String toString() {
        return PlatformCompat3.localeListToString(this.localeList);
    }
}
