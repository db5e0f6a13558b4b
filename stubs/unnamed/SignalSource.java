// Stand-in for a signal source of the next-generation ads SDK (not served); ads never fill.
package unnamed;

import java.util.Map;

/** Adds its ad-request signals to a map of request parameters. */
public interface SignalSource {
    void addTo(Map signals);
}
