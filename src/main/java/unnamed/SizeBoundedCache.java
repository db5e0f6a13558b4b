/*
 * Glide LruCache sized by each resource's own size that tells a removal listener about evicted
 * resources.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public final class SizeBoundedCache extends LruCache {
    public MemoryCache.ResourceRemovedListener owner;

    @Override
    public final int getSize(Object value) {
        Resource resource = (Resource) value;
        int size;
        if (resource == null) {
            // A null resource counts as 1 so it still takes room.
            size = 1;
        } else {
            size = resource.getSize();
        }
        return size;
    }

    @Override
    public final void onItemEvicted(Object key, Object oldValue) {
        Key cacheKey = (Key) key;
        Resource resource = (Resource) oldValue;
        MemoryCache.ResourceRemovedListener cacheOwner = this.owner;
        // Nothing is reported while no listener is set or for a null value.
        if (cacheOwner != null && resource != null) {
            cacheOwner.onResourceRemoved(resource);
        }
    }

    /**
     * maxSize is in the same units that getSize returns.
     */
    public SizeBoundedCache(long maxSize) {
        super(maxSize);
    }
}
