package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment;

/**
 * Parcelable creator for two metadata entries; kind 15 is SlowMotionData (a list of segments),
 * any other kind MotionPhotoMetadata.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 15) {
            return new SlowMotionData(parcel.readArrayList(Segment.class.getClassLoader()));
        }
        return new MotionPhotoMetadata(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 15 ? new SlowMotionData[size] : new MotionPhotoMetadata[size];
    }
}
