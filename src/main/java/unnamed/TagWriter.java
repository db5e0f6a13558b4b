package unnamed;

/** Library internal: a tagged writer; writeTag writes a bare tag, writeStream a stream under a tag. */
public interface TagWriter {
    void writeTag(int tag) throws java.io.IOException;

    void writeStream(java.io.OutputStream value, int tag) throws java.io.IOException;
}
