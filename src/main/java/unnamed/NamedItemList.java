package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedItemList implements tn1 {
    public final String name;
    public final List items;
    public final boolean enabled;

    public NamedItemList(String name, List list, boolean enabled) {
        this.name = name;
        // Read-only view of the given list; later changes to that list still show through here.
        this.items = Collections.unmodifiableList(list);
        this.enabled = enabled;
    }
}
