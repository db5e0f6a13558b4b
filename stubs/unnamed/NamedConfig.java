// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** A request option set under its placement key. */
public abstract class NamedConfig {
    public final String placementKey;

    public NamedConfig(String placementKey) {
        this.placementKey = placementKey;
    }

    public abstract NamedConfig asBase();
}
