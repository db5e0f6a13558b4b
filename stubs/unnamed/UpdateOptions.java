// Stand-in for Play in-app updates' update options (not served).
package unnamed;

/** The update type asked for: 0 flexible, 1 immediate. */
public final class UpdateOptions {
    public final int updateType;

    public UpdateOptions(int updateType) {
        this.updateType = updateType;
    }
}
