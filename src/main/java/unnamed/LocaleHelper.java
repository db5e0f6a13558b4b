/*
 * Static bridge between Configuration locale lists and LocaleListCompat. setLocales unwraps the
 * compat list, which must hold a platform LocaleList for the cast to succeed.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class LocaleHelper {
    public static void setLocales(Configuration configuration, LocaleListCompat locales) {
        configuration.setLocales((LocaleList) locales.unwrap());
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
