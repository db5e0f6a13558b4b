/*
 * Static pass-throughs to android.icu ULocale. The Object parameters are cast to ULocale, so any
 * other type throws ClassCastException.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleHelper {

    public static ULocale forLocale(Locale l) {
        return ULocale.forLocale(l);
    }

    public static ULocale addLikelySubtags(Object locale) {
        return ULocale.addLikelySubtags((ULocale)locale);
    }

    public static String getScript(Object locale) {
        return ((ULocale)locale).getScript();
    }
}
