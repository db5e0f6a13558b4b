// Stand-in for an internal of firebase-sessions (not served).
package unnamed;

/** The firebase-sessions component. */
public interface SessionsComponent {
}
