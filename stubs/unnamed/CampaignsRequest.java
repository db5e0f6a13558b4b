// Stand-in for Firebase In-App Messaging's fetch request message (not served).
package unnamed;

/** The fields the fetch sets on its request. */
public class CampaignsRequest {
    public String projectNumber;
    public SeenCampaigns seenCampaigns;
    public ClientSignals clientSignals;
    public ClientAppInfo clientApp;

    public static GeneratedBuilder newBuilder() {
        return new GeneratedBuilder(new CampaignsRequest());
    }

    public static CampaignsRequest getDefaultInstance() {
        return new CampaignsRequest();
    }

    public void setProjectNumber(String value) {
        projectNumber = value;
    }

    public void setSeenCampaigns(SeenCampaigns value) {
        seenCampaigns = value;
    }

    public void setClientSignals(ClientSignals value) {
        clientSignals = value;
    }

    public void setClientApp(ClientAppInfo value) {
        clientApp = value;
    }
}
