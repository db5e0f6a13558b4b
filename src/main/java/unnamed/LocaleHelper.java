package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {
    public static void setLocales(Configuration configuration, LocaleHolder locales) {
        configuration.setLocales(locales.impl.localeList);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
