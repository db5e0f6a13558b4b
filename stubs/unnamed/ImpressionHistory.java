// Stand-in for Firebase In-App Messaging's impression history (not served).
package unnamed;

/** Campaigns already shown; empty here. */
public class ImpressionHistory {
    public SeenCampaigns getSeenCampaigns() {
        return new SeenCampaigns();
    }
}
