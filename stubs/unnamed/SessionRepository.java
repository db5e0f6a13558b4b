// Stand-in for an internal of firebase-sessions (not served): no session is ever active.
package unnamed;

/** The shared session repository. */
public class SessionRepository {
    public boolean active;

    public void release() {
    }
}
