package unnamed;

/** Library internal: maps a long value (DummyCodecDrm returns it unchanged). */
public interface LongMapper {
    long identity(long value);
}
