// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** One adapter class the registry can be asked for. */
public class SecondKindAdapter {
}
