package unnamed;

public final class SizeBoundedCache extends BoundedCache {
    public CacheOwner owner;

    @Override
    public final int sizeOf(Object value) {
        CachedResource resource = (CachedResource) value;
        int size;
        if (resource == null) {
            size = 1;
        } else {
            size = resource.getSize();
        }
        return size;
    }

    @Override
    public final void entryRemoved(Object key, Object oldValue) {
        CacheKey cacheKey = (CacheKey) key;
        CachedResource resource = (CachedResource) oldValue;
        CacheOwner cacheOwner = this.owner;
        if (cacheOwner != null && resource != null) {
            cacheOwner.resourceRecycler.recycle(resource, true);
        }
    }

    public SizeBoundedCache(long maxSize) {
        super(maxSize);
    }
}
