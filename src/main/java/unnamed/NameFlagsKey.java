/*
 * Value key made of a name and two flags. equals requires the exact class, names equal through
 * TextUtils.equals, which accepts two nulls, and matching flags. hashCode calls name.hashCode, so
 * only a key with a non-null name can be hashed.
 */
package unnamed;

import android.text.TextUtils;

public final class NameFlagsKey {
    public final String name;
    public final boolean primary;
    public final boolean secondary;

    public NameFlagsKey(String name, boolean primary, boolean secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != NameFlagsKey.class) {
            return false;
        }
        NameFlagsKey nameFlagsKey = (NameFlagsKey) obj;
        if (TextUtils.equals(this.name, nameFlagsKey.name) && this.primary == nameFlagsKey.primary && this.secondary == nameFlagsKey.secondary) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 0 with both flags true gives (961 + 1231) * 31 + 1231 = 69183.
        return ((((31 + this.name.hashCode()) * 31 + (this.primary ? 1231 : 1237)) * 31) + (this.secondary ? 1231 : 1237));
    }
}
