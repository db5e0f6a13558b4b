/*
 * Base for a filterable manifest that holds a name, an enabled flag and a read-only view of the
 * given item list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.media3.exoplayer.offline.FilterableManifest;

public abstract class NamedItemList implements FilterableManifest {
    public final String name;
    public final List items;
    public final boolean enabled;

    public NamedItemList(String name, List list, boolean enabled) {
        this.name = name;
        // A view, not a copy: later changes to the caller's list still show, while writes through
        // items throw UnsupportedOperationException.
        this.items = Collections.unmodifiableList(list);
        this.enabled = enabled;
    }
}
