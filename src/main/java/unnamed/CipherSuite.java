package unnamed;

/**
 * Library internal: okhttp CipherSuite with its name cache open (okhttp keeps the map and the constructor
 * private). byJavaName maps a Java name to its suite; it is not thread safe, so callers synchronize.
 */
public class CipherSuite {
    public static final java.util.Map<String, CipherSuite> byJavaName = new java.util.LinkedHashMap<>();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }
}
