package unnamed;

/** A screen action that a button runs. */
public interface Action {
    void apply();
}
