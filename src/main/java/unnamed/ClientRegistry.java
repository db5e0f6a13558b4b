/*
 * Keeps one Client per client id, created on first request from the shared Settings; the Context
 * given to the constructor is not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ClientRegistry {
    public final HashMap clients = new HashMap<>();
    public final Settings settings;

    public ClientRegistry(Context context, Settings settings) {

        this.settings = settings;

    }

    /**
     * Synchronized, so concurrent callers asking for one new id get the same Client.
     */
    public final synchronized Client getOrCreate(String clientId) {
        if (!this.clients.containsKey(clientId)) {
            this.clients.put(clientId, new Client(this.settings, clientId));
        }

        return (Client) this.clients.get(clientId);
    }
}
