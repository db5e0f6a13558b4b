package unnamed;

/** Library internal: names the stream class a loader hands out. */
public interface vw4 {
    Class<?> getStreamClass();
}
