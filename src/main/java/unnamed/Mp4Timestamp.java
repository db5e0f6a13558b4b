/*
 * Metadata entry holding three long values that can be sent through a Parcel and compared by
 * value. The Parcel constructor and writeToParcel must keep the same field order. equals and
 * hashCode use all three fields, so entries with matching values are interchangeable as map keys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.common.primitives.Longs;

/**
 * Stores the MP4 creation time, the modification time and the timescale.
 */
public final class Mp4Timestamp implements Metadata.Entry {

  public final long creationTime;

  public final long modificationTime;

  public final long timescale;

  public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
    this.creationTime = creationTime;
    this.modificationTime = modificationTime;
    this.timescale = timescale;
  }

  /**
   * Reads in the same order writeToParcel writes: creation, modification, then timescale.
   * Reordering either side would swap the values silently.
   */
  public Mp4Timestamp(Parcel in) {
    creationTime = in.readLong();
    modificationTime = in.readLong();
    timescale = in.readLong();
  }

  // Parcelable implemenation.

  public static final Parcelable.Creator<Mp4Timestamp> CREATOR = new ParcelableCreator(0);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(creationTime);
    dest.writeLong(modificationTime);
    dest.writeLong(timescale);
  }

  // Object implemenation

  @Override
  public String toString() {
    return "Mp4Timestamp: creation time=" + creationTime + ", modification time="
        + modificationTime + ", timescale=" + timescale;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Mp4Timestamp)) {
      return false;
    }
    Mp4Timestamp other = (Mp4Timestamp) obj;
    // Any subclass or other type fails the instanceof check, so only Mp4Timestamp instances can be
    // equal.
    return creationTime == other.creationTime && modificationTime == other.modificationTime
        && timescale == other.timescale;
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with a multiplier of 31. For all-zero fields the result
    // is 17 × 31³ = 506447.
    int result = 17;
    result = 31 * result + Longs.hashCode(creationTime);
    result = 31 * result + Longs.hashCode(modificationTime);
    result = 31 * result + Longs.hashCode(timescale);
    return result;
  }

}
