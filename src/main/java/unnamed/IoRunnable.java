/*
 * A task with one method that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoRunnable {
   void runIo() throws IOException;
}
