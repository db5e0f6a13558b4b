package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.inject.Provider;

/** Opens the heartbeat store of one Firebase app (kind 1): its own shared preferences. */
public final class StorageSupplier implements Provider {
    public final Context context;
    public final int kind;
    public final String key;

    public StorageSupplier(Context context, int kind, String key) {
        this.context = context;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public SharedPreferences get() {
        return context.getSharedPreferences("FirebaseHeartBeat" + key, Context.MODE_PRIVATE);
    }
}
