// Stand-in for Firebase In-App Messaging's client signals message (not served).
package unnamed;

/** Platform version, language, time zone and app version sent with the fetch. */
public class ClientSignals {
    public String platformVersion;
    public String languageCode;
    public String timeZone;
    public String appVersion;

    public static GeneratedBuilder newBuilder() {
        return new GeneratedBuilder(new ClientSignals());
    }

    public void setPlatformVersion(String value) {
        platformVersion = value;
    }

    public void setLanguageCode(String value) {
        languageCode = value;
    }

    public void setTimeZone(String value) {
        timeZone = value;
    }

    public void setAppVersion(String value) {
        appVersion = value;
    }
}
