package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * datastore's multi-process coordinator state (private there): the data file, and the suffixes of
 * the lock file and of the version file that sit beside it.
 */
public final class CoordinatorFiles {
    public final File file;
    public final String lockSuffix = ".lock";
    public final String versionSuffix = ".version";

    public CoordinatorFiles(File file) {
        this.file = file;
    }

    /** Makes the file and its missing parent folders; an existing file is kept as it is. */
    public static void createIfNotExists(File file) throws IOException {
        File parent = file.getCanonicalFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
            if (!parent.isDirectory()) {
                throw new IOException("Unable to create parent directories of " + file);
            }
        }
        if (!file.exists()) {
            file.createNewFile();
        }
    }
}
