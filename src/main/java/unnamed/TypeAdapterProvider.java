package unnamed;

/**
 * Per-class adapter lookup; hasTypeAdapter reports whether a class is covered.
 */
public interface TypeAdapterProvider {
    boolean hasTypeAdapter(Class cls);

    r67 getTypeAdapter(Class cls);
}
