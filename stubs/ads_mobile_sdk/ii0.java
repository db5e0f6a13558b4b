// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import android.content.Context;
import com.google.firebase.components.Lazy;
import unnamed.AdLoaderConfig;

public class ii0 {
    public final Context a;
    public final int e;
    public Object b;
    public Object c;
    public j53 d;
    public Object g;
    public Object h;
    public boolean f;
    public boolean i;

    /** A request builder for the context; kind 1 is a banner request. */
    public ii0(Context context, int kind) {
        this.a = context;
        this.e = kind;
    }

    public void b(boolean value) {
        f = value;
    }

    public void a(boolean value) {
        i = value;
    }

    /** Builds the request; its ad stays empty, as no ad fills. */
    public AdLoaderConfig a_5() {
        AdLoaderConfig config = new AdLoaderConfig();
        config.adProvider = new Lazy<Object>(() -> null);
        return config;
    }
}
