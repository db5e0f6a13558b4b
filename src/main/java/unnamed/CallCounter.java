package unnamed;

/** A counter that TaskDispatcher type 4 raises by one per run. */
public class CallCounter {
    public int count;
}
