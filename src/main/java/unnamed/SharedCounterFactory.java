/*
 * Supplies the files and shared counter a file coordinator needs, chosen by index. Index 0 returns
 * the version file and index 1 builds a SharedCounter on top of it; any other index returns the
 * lock file. Both files sit next to the parent file, named by its absolute path plus a suffix, and
 * are created if absent. Checked exceptions are rethrown unchanged so invoke fits Function0.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedCounterFactory extends Lambda implements Function0 {
    public final int index;
    public final CoordinatorFiles parent;

    public SharedCounterFactory(CoordinatorFiles owner, int index) {
        super(0);
        this.index = index;
        parent = owner;
    }

    @Override
    public final Object invoke() {
        try {
            CoordinatorFiles parent = this.parent;
            switch (this.index) {
                case 0:
                    {
                        String fileName = parent.versionSuffix;
                        // The suffix is appended to the path string, so the file lands beside the
                        // parent file, not inside a directory.
                        File file = new File(parent.file.getAbsolutePath() + fileName);
                        CoordinatorFiles.createIfNotExists(file);
                        return file;
                    }
                case 1:
                    {
                        // Maps the counter file through the native shared counter.
                        System.loadLibrary("datastore_shared_counter");
                        // Reuses index 0, so the version file is created first if missing.
                        File file = (File) new SharedCounterFactory(parent, 0).invoke();
                        ParcelFileDescriptor descriptor = null;
                        SharedCounter counter;
                        try {
                            descriptor = ParcelFileDescriptor.open(file, 939524096);
                            int fd = descriptor.getFd();
                            NativeSharedCounter nativeCounter = SharedCounter.nativeSharedCounter;
                            // Any nonzero return counts as failure.
                            if (nativeCounter.nativeTruncateFile(fd) != 0) {
                                throw new IOException("Failed to truncate counter file");
                            }
                            long nativeCreateSharedCounter = nativeCounter.nativeCreateSharedCounter(fd);
                            // A negative value means mapping failed; otherwise the value is handed
                            // to SharedCounter.
                            if (nativeCreateSharedCounter < 0L) {
                                throw new IOException("Failed to mmap counter file");
                            }
                            counter = new SharedCounter(nativeCreateSharedCounter);
                        } catch (Throwable error) {
                            // descriptor is still null when open itself threw, so only an opened
                            // descriptor is closed before the error is rethrown.
                            if (descriptor != null) {
                                descriptor.close();
                            }
                            throw error;
                        }
                        // The descriptor is also closed on success, once the native value has been
                        // obtained.
                        descriptor.close();
                        return counter;
                    }
                default:
                    {
                        String fileName = parent.lockSuffix;
                        File file = new File(parent.file.getAbsolutePath() + fileName);
                        CoordinatorFiles.createIfNotExists(file);
                        return file;
                    }
            }
        } catch (Throwable undeclared) {
            // The unchecked cast is erased, so the original Throwable, including a checked
            // IOException, escapes unwrapped; the throw keyword only satisfies the compiler
            // because rethrowUnchecked never returns.
            throw rethrowUnchecked(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
