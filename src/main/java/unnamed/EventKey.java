package unnamed;

/** Library internal: a key handed to events and cache lookups. */
public interface EventKey {
}
