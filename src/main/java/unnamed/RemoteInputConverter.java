package unnamed;

import android.os.Build;

import androidx.core.app.RemoteInput;

import java.util.Set;

/**
 * Turns androidx.core's RemoteInput into the platform one (the library's own fromCompat is
 * package-private). Allowed data types are copied from API 26, edit-choices mode from API 29.
 */
public abstract class RemoteInputConverter {
    public static android.app.RemoteInput toPlatform(RemoteInput src) {
        android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(src.getResultKey())
                .setLabel(src.getLabel())
                .setChoices(src.getChoices())
                .setAllowFreeFormInput(src.getAllowFreeFormInput())
                .addExtras(src.getExtras());
        Set<String> types = src.getAllowedDataTypes();
        if (Build.VERSION.SDK_INT >= 26 && types != null) {
            for (String type : types) {
                builder.setAllowDataType(type, true);
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setEditChoicesBeforeSending(src.getEditChoicesBeforeSending());
        }
        return builder.build();
    }
}
