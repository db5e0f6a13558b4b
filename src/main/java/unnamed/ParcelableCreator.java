package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator shared by several entries; kind picks the class: 0 Mp4Timestamp, 13
 * ChapterFrame, 15 MdtaMetadataEntry, 21 DrmInitData. Each reads the parcel in its own write order.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new Mp4Timestamp(parcel);
            case 13:
                return new ChapterFrame(parcel);
            case 15:
                return new MdtaMetadataEntry(parcel);
            default:
                return new DrmInitData(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new Mp4Timestamp[size];
            case 13:
                return new ChapterFrame[size];
            case 15:
                return new MdtaMetadataEntry[size];
            default:
                return new DrmInitData[size];
        }
    }
}
