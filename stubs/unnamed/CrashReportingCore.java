// Stand-in for Firebase Crashlytics internals (not served); custom keys are kept in memory.
package unnamed;

/** The crash reporter's core: the handler of the user metadata sent with reports. */
public class CrashReportingCore {
    public final UserMetadataHandler metadataHandler;

    public CrashReportingCore(UserMetadataHandler metadataHandler) {
        this.metadataHandler = metadataHandler;
    }
}
