package unnamed;

import org.jsoup.helper.Regex;

/**
 * An re2j matcher seen as jsoup's Regex.Matcher (jsoup's own wrapper is private).
 */
public final class RegexMatcher implements Regex.Matcher {
    public final com.google.re2j.Matcher matcher;

    public RegexMatcher(com.google.re2j.Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean find() {
        return matcher.find();
    }
}
