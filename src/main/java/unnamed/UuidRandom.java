/*
 * Holds a process-wide UUID and a lock-free pseudo-random generator seeded from SecureRandom. The
 * single instance is built in the static block. StrictMode disk reads are allowed there and the
 * previous thread policy is restored in finally, even if creation throws.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidRandom {
    public static final UuidRandom INSTANCE;
    public final UUID uuid;
    public final AtomicLong seed;

    static {
        StrictMode.ThreadPolicy previousPolicy = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new UuidRandom(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(previousPolicy);
        }
    }

    public UuidRandom(UUID uuid, long seed) {
        this.uuid = uuid;
        // The seed is XORed with the multiplier and masked, so the stored state always fits the
        // mask range.
        this.seed = new AtomicLong((seed ^ 25214903917L) & 281474976710655L);
    }

    public final long nextInt() {
        AtomicLong atomicLong;
        long current;
        long first;
        long second;
        // Both steps come from one snapshot of the seed. compareAndSet retries if another thread
        // changed it, so each call uses up two steps atomically.
        do {
            atomicLong = this.seed;
            current = atomicLong.get();
            first = ((current * 25214903917L) + 11) & 281474976710655L;
            second = ((25214903917L * first) + 11) & 281474976710655L;
        } while (!atomicLong.compareAndSet(current, second));
        // The high word comes from the first step's bits above 16, and the low word from the
        // second's. The low word is added as a signed int, so a negative one lowers the high word
        // by one.
        return (((long) (int) (first >>> 16)) << 32) + ((int) (second >>> 16));
    }
}
