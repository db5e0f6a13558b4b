// Stand-in for Firebase In-App Messaging's campaign fetch client state (not served).
package unnamed;

/** Holds the API client the campaign fetch goes through. */
public class CampaignFetcher {
    public InAppApiClient apiClient;
}
