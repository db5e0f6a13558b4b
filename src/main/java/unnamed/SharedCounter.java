package unnamed;

import androidx.datastore.core.NativeSharedCounter;

/**
 * datastore's shared counter (its constructor is private there): a version counter in a memory
 * mapped file that all processes of the app see, at mappedAddress.
 */
public final class SharedCounter {
    public static final NativeSharedCounter nativeSharedCounter = new NativeSharedCounter();

    public final long mappedAddress;

    public SharedCounter(long mappedAddress) {
        this.mappedAddress = mappedAddress;
    }
}
