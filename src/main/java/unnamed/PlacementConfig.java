/*
 * Placement settings keyed by a string, with an items list fixed at construction and mutable
 * options set afterwards.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PlacementConfig extends NamedConfig {
    public final List items;
    public boolean enabled;
    public List extras;
    public ConfigMode mode;
    public Corner position;
    public boolean visible;
    public BackoffOptions listener;

    public PlacementConfig(String placementKey, List items) {
        super(placementKey);
        this.items = items;
        // Defaults are an empty shared extras list, UNKNOWN mode and TOP_RIGHT position; both
        // flags start false and the listener null.
        this.extras = Collections.EMPTY_LIST;
        this.mode = ConfigMode.UNKNOWN;
        this.position = Corner.TOP_RIGHT;
    }

    @Override
    public final NamedConfig asBase() {
        return this;
    }
}
