/*
 * Holds one ID3 chapter frame tagged "CHAP": an id, start and end times, start and end offsets,
 * and nested frames. Instances come from the field constructor or back from a Parcel, which reads
 * fields in the order writeToParcel writes them, so both must change together. equals compares
 * every field, the nested frames element by element, while hashCode leaves the nested frames out,
 * which still keeps equal frames hashing alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {
    public final long endOffset;
    public final String chapterId;
    public final long startOffset;
    public final Id3Frame[] subFrames;
    public final int startTime;
    public final int endTime;

    public static final Parcelable.Creator<ChapterFrame> CREATOR =
            new ParcelableCreator(13);


    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        final String s = parcel.readString();
        this.chapterId = s;
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.endOffset = parcel.readLong();
        // The frame count written first sizes the array; a count of zero gives an empty array and
        // no further reads.
        int n = parcel.readInt();
        this.subFrames = new Id3Frame[n];
        for (int i = 0; i < n; ++i) {
            this.subFrames[i] = parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }


    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, Id3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || ChapterFrame.class != obj.getClass()) return false;
        ChapterFrame f2 = (ChapterFrame) obj;

        return (this.startTime == f2.startTime) &&
            (this.endTime == f2.endTime) &&
            (this.startOffset == f2.startOffset) &&
            (this.endOffset == f2.endOffset) &&
            Util.areEqual(this.chapterId, f2.chapterId) &&
            Arrays.equals(this.subFrames, f2.subFrames);
    }


    @Override
    public final int hashCode() {
        int result = startTime;
        // Casting to int keeps only the low 32 bits of each offset, so offsets that differ only
        // above bit 31 give the same hash; with every number zero and a null id the result is
        // 486695567.
        result = (((result + 527) * 31 + endTime) * 31 + (int) startOffset) * 31 + (int) endOffset;
        result *= 31;
        String s = this.chapterId;
        result += (s != null ? s.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeLong(startOffset);
        dest.writeLong(endOffset);
        // The length goes before the frames so the Parcel constructor can size its array; a null
        // subFrames array throws here.
        dest.writeInt(subFrames.length);
        for (final Id3Frame i : subFrames) {
            dest.writeParcelable(i, 0);
        }
    }
}
