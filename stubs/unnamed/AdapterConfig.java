// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** Which adapter kind (0 to 3) a request asks for. */
public class AdapterConfig {
    public int kind;
}
