package unnamed;

/** Library internal: a tagged writer; r writes a bare tag, k a stream under a tag. */
public interface g2 {
    void r(int tag) throws java.io.IOException;

    void k(java.io.OutputStream value, int tag) throws java.io.IOException;
}
