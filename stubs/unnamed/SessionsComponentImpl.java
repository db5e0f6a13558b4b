// Stand-in for an internal of firebase-sessions (not served).
package unnamed;

import java.util.function.Supplier;

/** The firebase-sessions component with its session repository provider. */
public class SessionsComponentImpl implements SessionsComponent {
    public Supplier<SessionRepository> repositoryProvider;
}
