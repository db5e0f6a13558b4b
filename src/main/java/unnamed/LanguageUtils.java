package unnamed;

import java.util.List;
import java.util.Locale;

import uet.video.downloader.videodownloader.threads.model.Lang;

/**
 * Builds the entries of the language lists. Each language is named in itself ("Deutsch",
 * "日本語"), so a user who can't read the current language still finds their own.
 */
public final class LanguageUtils {

    public static void addLanguage(String code, List<Lang> languages) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        if (name.isEmpty()) {
            name = code;
        }
        // Display names may start lower case ("français"); the list shows them capitalised.
        name = name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        languages.add(new Lang(code, name));
    }
}
