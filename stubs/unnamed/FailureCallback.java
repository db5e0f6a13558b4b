// Stand-in for the ironSource SDK's failure callback (not served); ads never fill, so it is never called.
package unnamed;

/** Told of a failure of an ironSource ad task. */
public interface FailureCallback {
}
