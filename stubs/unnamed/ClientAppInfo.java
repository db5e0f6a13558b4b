// Stand-in for Firebase In-App Messaging's client app message (not served).
package unnamed;

/** App id, installation id and token sent with the fetch. */
public class ClientAppInfo {
    public String googleAppId;
    public String installationId;
    public String installationToken;

    public static GeneratedBuilder newBuilder() {
        return new GeneratedBuilder(new ClientAppInfo());
    }

    public void setGoogleAppId(String value) {
        googleAppId = value;
    }

    public void setInstallationId(String value) {
        installationId = value;
    }

    public void setInstallationToken(String value) {
        installationToken = value;
    }
}
