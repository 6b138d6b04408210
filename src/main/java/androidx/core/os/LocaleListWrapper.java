/*
 * Adapts an android.os.LocaleList to LocaleListInterface by forwarding every query, equality
 * check, hash and string form to the wrapped list.
 */
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps an android.os.LocaleList. getLocaleList() returns the wrapped list itself.
 */
public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    /**
     * The argument must be a LocaleList; anything else throws ClassCastException here.
     */
    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public Object getLocaleList() {
        return localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Compares against the other side's getLocaleList(), so other must implement
        // LocaleListInterface; equality agrees with hashCode because both come from the wrapped
        // list.
        return localeList.equals(((LocaleListInterface) other).getLocaleList());
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public int indexOf(Locale locale) {
        return localeList.indexOf(locale);
    }

    /**
     * Choosing the match among supportedLocales is left entirely to LocaleList.
     */
    @Override
    public Locale getFirstMatch(String[] supportedLocales) {
        return localeList.getFirstMatch(supportedLocales);
    }
}
