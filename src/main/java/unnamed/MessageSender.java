/*
 * Wraps a Handler to post runnables, send empty messages and build messages inside wrapper objects
 * drawn from a shared static pool.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {
    public final Handler handler;

    // Pool of reusable message wrappers
    public static final ArrayList messagePool = new ArrayList(50);

    public MessageSender(Handler h) {
        handler = h;
    }

    /**
     * Takes the last wrapper from the pool when one exists and otherwise allocates one. Locking
     * the static list keeps concurrent callers from taking the same wrapper.
     */
    public static PooledMessage obtain() {
        synchronized (messagePool) {
            return messagePool.isEmpty() ?
                    new PooledMessage() :
                    (PooledMessage) messagePool.remove(messagePool.size() - 1);
        }
    }

    public final PooledMessage createMessage(int what, Object obj) {
        PooledMessage pooled = obtain();

        pooled.message = handler.obtainMessage(what, obj);

        return pooled;
    }

    public final void post(Runnable r) {
        handler.post(r);
    }

    public final void sendEmpty(int msg) {
        handler.sendEmptyMessage(msg);
    }
}
