/*
 * Thin static wrappers over android.app.RemoteInput data-result calls. An androidx RemoteInput is
 * converted to the platform type before it is used.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.Set;

public abstract class RemoteInputDataHelper {
    public static void addResultData(androidx.core.app.RemoteInput remoteInputBuilder, Intent intent, Map<String, Uri> map) {
        // Converts with RemoteInputConverter.toPlatform, then attaches map's Uris to intent as
        // that input's data results.
        RemoteInput.addDataResultToIntent(RemoteInputConverter.toPlatform(remoteInputBuilder), intent, map);
    }

    public static Set<String> getAllowedDataTypes2(Object obj) {
        // obj must be a platform RemoteInput. Anything else throws ClassCastException.
        return ((RemoteInput) obj).getAllowedDataTypes();
    }

    public static Map<String, Uri> getResultData(Intent intent, String str) {
        return RemoteInput.getDataResultsFromIntent(intent, str);
    }

    public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
        return builder.setAllowDataType(str, z);
    }
}
