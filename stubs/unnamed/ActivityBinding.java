// Stand-in for an internal of the ironSource ads SDK (not served); ads never fill.
package unnamed;

/** An activity binding of an ironSource ad. */
public class ActivityBinding {
}
