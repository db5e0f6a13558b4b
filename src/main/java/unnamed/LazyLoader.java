package unnamed;

/** Loaded by TaskDispatcher type 25. */
public interface LazyLoader {
    void load();
}
