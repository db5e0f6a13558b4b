// Stand-in for the next-generation Google Mobile Ads SDK's public API (not served); ads never fill.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The SDK's list helper. */
public final class ListUtils {
    /** An unmodifiable copy of the list. */
    public static List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
