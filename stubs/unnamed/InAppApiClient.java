// Stand-in for Firebase In-App Messaging's API client (not served).
package unnamed;

import android.content.Context;
import javax.inject.Provider;

/** What the campaign fetch reads from the API client; stubProvider gives a {@link CampaignStub}. */
public class InAppApiClient {
    public SecurityProviderHelper securityHelper;
    public Provider<Object> stubProvider;
    public AppInstance app;
    public Context context;
}
