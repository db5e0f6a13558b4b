package unnamed;

/** A key of glide's grouped linked map (TypedHolder type 21): touch() is called when the map is done with the key, so a pooled key can go back to its pool. */
public interface Key {
    void touch();
}
