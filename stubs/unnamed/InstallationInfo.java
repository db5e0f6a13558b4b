// Stand-in for Firebase In-App Messaging's installation id and token (not served).
package unnamed;

/** Installation id with its auth token. */
public class InstallationInfo {
    public String installationId;
    public TokenResult tokenResult = new TokenResult();

    /** The installation auth token. */
    public static class TokenResult {
        public String token;
    }
}
