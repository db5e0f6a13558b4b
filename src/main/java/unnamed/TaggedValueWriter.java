package unnamed;

/** Library internal: writes a tagged value through a writer and reports a size. */
public interface TaggedValueWriter {
    int writeTo(TagWriter writer, int tag, Object value, int length) throws java.io.IOException;
}
