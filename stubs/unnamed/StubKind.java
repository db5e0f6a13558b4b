// Stand-in for Firebase In-App Messaging's gRPC stub type (not served).
package unnamed;

/** The kind of stub a call comes from. */
public enum StubKind {
    BLOCKING
}
