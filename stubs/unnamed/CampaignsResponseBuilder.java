// Stand-in for Firebase In-App Messaging's fetch response builder (not served).
package unnamed;

/** Sets the expiration time on a copy of the response. */
public class CampaignsResponseBuilder {
    public CampaignsResponse response = new CampaignsResponse();

    public CampaignsResponseBuilder(CampaignsResponse from) {
        response.expirationTime = from.expirationTime;
    }

    public void setExpirationTime(long value) {
        response.expirationTime = value;
    }

    public Object build() {
        return response;
    }
}
