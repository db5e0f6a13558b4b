package unnamed;

/** Library internal: a parsed info record (DummyCodecDrm never makes one). */
public class InfoRecord {
}
