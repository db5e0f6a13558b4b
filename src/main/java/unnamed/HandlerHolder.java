package unnamed;

import android.os.Handler;

/**
 * A plain pair of public fields. Both start null, and nothing here checks them.
 */
public final class HandlerHolder {
    public Handler handler;
    public EventListener callback;
}
