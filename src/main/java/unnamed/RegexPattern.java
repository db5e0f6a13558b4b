/*
 * Adapts a compiled re2j pattern to jsoup's regex interface. compile turns syntax errors and
 * resource exhaustion into jsoup ValidationExceptions, matcher wraps re2j's matcher, and toString
 * returns the re2j pattern text.
 */
package unnamed;

import java.util.regex.Pattern;

import org.jsoup.helper.Regex;
import org.jsoup.helper.ValidationException;

public final class RegexPattern extends BasePattern {
    /**
     * Placeholder pattern passed to the super constructor.
     */
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public final com.google.re2j.Pattern compiledPattern;

    public RegexPattern(com.google.re2j.Pattern compiledPattern) {
        // The base class needs a java.util.regex Pattern; matcher and toString here read
        // compiledPattern instead.
        super(EMPTY_PATTERN);
        this.compiledPattern = compiledPattern;
    }

    public static RegexPattern compile(String pattern) {
        try {
            return new RegexPattern(com.google.re2j.Pattern.compile(pattern));
        } catch (RuntimeException e) {
            throw new ValidationException("Pattern syntax error: " + e.getMessage());
        } catch (OutOfMemoryError | StackOverflowError e) {
            throw new ValidationException("Pattern complexity error");
        }
    }

    @Override
    public final Regex.Matcher matcher(String input) {
        RegexMatcher result = new RegexMatcher(this.compiledPattern.matcher(input));
        return result;
    }

    @Override
    public final String toString() {
        return this.compiledPattern.toString();
    }
}
