package unnamed;

/**
 * Having a single method lets a lambda implement this callback.
 */
public interface ResultCallback2 {
    void onResult(CallResult result);
}
