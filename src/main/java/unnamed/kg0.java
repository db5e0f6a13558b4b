package unnamed;

/** Library internal: the cache file of a key, or null when there is none. */
public interface kg0 {
    java.io.File getCacheFile(nq2 key);
}
