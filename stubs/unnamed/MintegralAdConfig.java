// Stand-in for the Mintegral mediation adapter (not served); ads never fill.
package unnamed;

/** The configuration of a Mintegral ad load. */
public class MintegralAdConfig {
}
