/*
 * Holds one metadata entry: a string key, raw value bytes, a locale int and a type indicator,
 * parcelled in the order key, value, locale, type by both writeToParcel and the Parcel
 * constructor. toString picks a rendering of the value from the type indicator; equals and
 * hashCode cover all four fields, comparing bytes by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;
import com.google.common.primitives.Ints;

import java.util.Arrays;

public final class MdtaMetadataEntry
        implements Metadata.Entry {

    public final byte[] value;
    public final int locale;
    public final String key;
    public final int typeIndicator;

    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR =
            new ParcelableCreator(15);


    public MdtaMetadataEntry(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.createByteArray();
        this.locale = parcel.readInt();
        this.typeIndicator = parcel.readInt();
    }


    public MdtaMetadataEntry(String key, byte[] value, int locale, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.locale = locale;
        this.typeIndicator = typeIndicator;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final int hashCode() {
        // key is dereferenced here and in equals, so it must not be null, while a null value
        // hashes as 0 through Arrays.hashCode.
        return (((527 + key.hashCode()) * 31 + Arrays.hashCode(value)) * 31 + locale) * 31 +
                typeIndicator;
    }

    @Override
    public final String toString() {
        String string;
        // Indicator 1 decodes UTF-8, 23 reads the first four bytes big-endian as float bits, 67
        // reads them as an int, and any other prints lowercase hex; Guava's Ints.fromByteArray
        // throws IllegalArgumentException when fewer than four bytes are present.
        switch (typeIndicator) {
            case 1:
                string = Util.fromUtf8Bytes(value);
                break;
            case 23:
                string = String.valueOf(Float.intBitsToFloat(Ints.fromByteArray(value)));
                break;
            case 67:
                string = String.valueOf(Ints.fromByteArray(value));
                break;
            default:
                StringBuilder builder = new StringBuilder(value.length * 2);
                for (final byte b : value) {
                    // Masking with 15 undoes sign extension, so byte -1 gives 'f' then 'f', and
                    // bytes {0x0A, 0xFF} give "0aff".
                    builder.append(Character.forDigit((b >> 4) & 15, 16));
                    builder.append(Character.forDigit(b & 15, 16));
                }
                string = builder.toString();
        }

        final StringBuilder appendFields = new StringBuilder("mdta: key=");
        return appendFields.append(this.key).append(", value=").append(string).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || MdtaMetadataEntry.class != obj.getClass()) return false;

        MdtaMetadataEntry that = (MdtaMetadataEntry) obj;

        return this.key.equals(that.key) &&
                Arrays.equals(this.value, that.value) &&
                this.locale == that.locale &&
                this.typeIndicator == that.typeIndicator;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeByteArray(value);
        parcel.writeInt(locale);
        parcel.writeInt(typeIndicator);
    }
}
