// Stand-in for Firebase In-App Messaging's fetch response message (not served); it holds no campaigns.
package unnamed;

/** A response with no campaigns and an expiration time. */
public class CampaignsResponse {
    public long expirationTime;

    public static CampaignsResponse getDefaultInstance() {
        return new CampaignsResponse();
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public Object toBuilder() {
        return new CampaignsResponseBuilder(this);
    }
}
