// Stand-in for Firebase In-App Messaging's security provider helper (not served).
package unnamed;

import android.content.Context;

/** Holds the context the security provider is installed with. */
public class SecurityProviderHelper {
    public Context context;
}
