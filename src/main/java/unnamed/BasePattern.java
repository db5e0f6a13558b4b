package unnamed;

import java.util.regex.Pattern;

import org.jsoup.helper.Regex;

/**
 * A regular expression as jsoup's selectors use it, standing for jsoup's Regex, whose constructor
 * is not public: matching hands on to jsoup's JDK-backed Regex for the given pattern. RegexPattern
 * overrides it with re2j.
 */
public class BasePattern {
    public final Regex regex;

    public BasePattern(Pattern pattern) {
        this.regex = Regex.fromPattern(pattern);
    }

    public Regex.Matcher matcher(String input) {
        return regex.matcher(input);
    }
}
