package unnamed;

import java.util.ArrayDeque;

/** A pool of reusable objects (glide's write-lock pool): items is guarded by itself, and callers keep it under their own size limit. */
public class Pool {
    public final ArrayDeque items;

    public Pool(int capacity) {
        this.items = new ArrayDeque(capacity);
    }
}
