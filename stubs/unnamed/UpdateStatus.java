// Stand-in for Play in-app updates' update info (not served); no update is ever available.
package unnamed;

/** What the store says about an update: availability 1 is none, 2 is one available. */
public final class UpdateStatus {
    public final int availability;

    public UpdateStatus(int availability) {
        this.availability = availability;
    }

    /** The intent that starts the update of the given type; none here. */
    public Object intentFor(UpdateOptions options) {
        return null;
    }
}
