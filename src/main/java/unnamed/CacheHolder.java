/*
 * Shares one androidx LruCache, capped at 12 with default per-entry sizing, process-wide.
 */
package unnamed;

import androidx.collection.LruCache;

public abstract class CacheHolder {
    public static final LruCache cache;

    static {
        cache = new LruCache(12);
    }
}
