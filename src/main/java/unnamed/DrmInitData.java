/*
 * Holds DRM scheme data entries with an optional scheme type and serves as their Comparator: the
 * constructors that take entries sort them in place with compare, and the Parcel constructor keeps
 * the order it reads. withSchemeType returns this or a copy with a new type, and equality compares
 * type and entries in array order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData.SchemeData;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class DrmInitData implements Comparator<SchemeData>, Parcelable {

    public int cachedHashCode;
    public final int schemaDataCount;
    public final String schemeType;
    public final SchemeData[] schemaDatas;

    public static final Parcelable.Creator<DrmInitData> CREATOR =
        new ParcelableCreator(21);


    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] schemeDatas = parcel.createTypedArray(SchemeData.CREATOR);
        this.schemaDatas = schemeDatas;
        this.schemaDataCount = this.schemaDatas.length;
    }


    public final DrmInitData withSchemeType(String schemeType) {
        // Util.areEqual treats two nulls as equal, so an unchanged type returns this; otherwise
        // the new instance shares this array without cloning.
        if (Util.areEqual(this.schemeType, schemeType)) {
            return this;
        } else {
            return new DrmInitData(schemeType, false, this.schemaDatas);
        }
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int compare(SchemeData a, SchemeData b) {
        SchemeData schemeData = a;
        SchemeData schemeData2 = b;
        if (C.COMMON_PSSH_UUID.equals(schemeData.uuid)) {
            if (C.COMMON_PSSH_UUID.equals(schemeData2.uuid)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return schemeData.uuid.compareTo(schemeData2.uuid);
        }
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DrmInitData.class != o.getClass()) {
            return false;
        }
        final DrmInitData other = (DrmInitData) o;
        return Util.areEqual(schemeType, other.schemeType)
                && Arrays.equals(schemaDatas, other.schemaDatas);
    }


    @Override
    public final int hashCode() {
        // Zero marks "not computed", so a hash that really is zero is recomputed on each call,
        // giving the same value.
        if (cachedHashCode == 0) {
            int result = (schemeType == null ? 0 : schemeType.hashCode()) * 31;
            result += Arrays.hashCode(schemaDatas);
            cachedHashCode = result;
        }
        return cachedHashCode;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        dest.writeTypedArray(schemaDatas, 0);
    }


    public DrmInitData(SchemeData... schemaDatas) {
        this(null, true, schemaDatas);
    }

    public DrmInitData(String schemeType, boolean cloneSchemaDatas, SchemeData... schemaDatas) {

        this.schemeType = schemeType;
        // With cloning off the caller's array is kept and sorted in place, so the caller sees it
        // reordered; the varargs constructor clones, and the list constructor passes a fresh
        // array.
        if (cloneSchemaDatas) {
            schemaDatas = schemaDatas.clone();
        }
        this.schemaDatas = schemaDatas;
        this.schemaDataCount = schemaDatas.length;
        Arrays.sort(schemaDatas, this);
    }

    public DrmInitData(String schemeType, ArrayList list) {
        this(schemeType, false, (SchemeData[]) list.toArray(new SchemeData[0]));
    }
}
