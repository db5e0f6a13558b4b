package unnamed;

/** Library internal: names the stream class a loader hands out. */
public interface StreamClassProvider {
    Class<?> getStreamClass();
}
