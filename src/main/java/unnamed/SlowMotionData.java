/*
 * Metadata entry holding a list of slow-motion segments that rejects overlapping segments at
 * construction. Equality, hash and string form all come from the segment list. Parceling writes
 * the list, and ParcelCreator(15) serves as the CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class SlowMotionData implements Metadata.Entry {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new ParcelCreator(15);
    public final ArrayList segments;

    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        // Segments must not overlap: each one has to start at or after the end of the previous one.
        boolean overlapping = false;
        // Each segment is checked only against the previous segment's end, so the list must be
        // ordered. [0–100, 100–200] passes because 100 is not below 100, while [0–100, 50–150] and
        // [100–200, 0–50] both fail.
        if (!segments.isEmpty()) {
            long previousEnd = ((Segment) segments.get(0)).endTimeMs;
            int i = 1;
            while (true) {
                if (i >= segments.size()) {
                    break;
                }
                if (((Segment) segments.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((Segment) segments.get(i)).endTimeMs;
                i++;
            }
        }
        // An overlap makes Guava's checkArgument throw IllegalArgumentException. An empty or
        // one-segment list always passes.
        Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.segments);
    }
}
