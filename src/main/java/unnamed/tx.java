package unnamed;

/** Library internal: maps a long value (DummyCodecDrm returns it unchanged). */
public interface tx {
    long identity(long value);
}
