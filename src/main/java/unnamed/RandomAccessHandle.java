package unnamed;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A file that several FileHandleSources read at their own positions. openCount is the number of
 * open sources and closed marks the handle itself closed; the file closes when both say so.
 * Reads seek and read under this object's monitor.
 */
public final class RandomAccessHandle {
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;
    public boolean closed;
    public final RandomAccessFile file;

    public RandomAccessHandle(RandomAccessFile file) {
        this.file = file;
    }
}
