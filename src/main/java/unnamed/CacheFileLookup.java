package unnamed;

/** Library internal: the cache file of a key, or null when there is none. */
public interface CacheFileLookup {
    java.io.File getCacheFile(EventKey key);
}
