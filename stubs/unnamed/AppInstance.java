// Stand-in for Firebase In-App Messaging's view of the Firebase app (not served).
package unnamed;

/** The app whose options name the project; ensureActive does nothing here. */
public class AppInstance {
    public Options options = new Options();

    public void ensureActive() {
    }

    /** The sender id (project number) and application id. */
    public static class Options {
        public String senderId;
        public String applicationId;
    }
}
