/*
 * Sums sizes recursively: a non-directory returns its length and a directory the total of its
 * children, without its own length; a directory whose listFiles returns null counts as 0.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageSizer {
    public final Context context;

    public StorageSizer(Context context)
    {
        this.context = context;
    }

    public static long directorySize(File file)
    {
        if (!file.isDirectory()) {
            long total1 = file.length();
            return total1;
        }
        File[] files = file.listFiles();
        long total = 0;
        if (files != null) {
            for (int x = 0; x < files.length; x ++) {
                total += directorySize(files[x]);
            }
        }
        return total;
    }
}
