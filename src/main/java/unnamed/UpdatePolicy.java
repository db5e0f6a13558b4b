package unnamed;

/**
 * The in-app update the remote config asks for: the current version code and the update type
 * (1 immediate, 0 flexible). SplashScreen checks for an update only while one is pending.
 */
public final class UpdatePolicy {
    public final int versionCode;
    public final int updateType;
    public final int source;

    public UpdatePolicy(int versionCode, int updateType, int source) {
        this.versionCode = versionCode;
        this.updateType = updateType;
        this.source = source;
    }
}
