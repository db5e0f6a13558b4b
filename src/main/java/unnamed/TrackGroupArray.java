/*
 * Keeps an immutable, ordered list of TrackGroups with value equality, a lazily cached hash and
 * conversion to a Bundle. Equality needs the exact same class and equal lists, and indexOf and
 * getTrackGroup both read that list.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;

public final class TrackGroupArray implements Bundleable {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    /**
     * Integer.toString(0, 36) yields "0", which is the Bundle key the groups are stored under.
     */
    public static final String KEY_TRACK_GROUPS;
    public final ImmutableList trackGroups;
    public final int length;
    /**
     * Zero means the hash is not yet computed, so a list whose hash is itself zero is recomputed
     * on every call.
     */
    public int hashCodeCache;

    static {
        KEY_TRACK_GROUPS = Integer.toString(0, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_TRACK_GROUPS, BundleableUtil.toBundleArrayList(trackGroups));
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && TrackGroupArray.class == other.getClass()) {
            TrackGroupArray that = (TrackGroupArray)other;
            return this.length == that.length && this.trackGroups.equals(that.trackGroups);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if(this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }

        return this.hashCodeCache;
    }

    public final TrackGroup getTrackGroup(int index) {
        return (TrackGroup)this.trackGroups.get(index);
    }

    public final int indexOf(TrackGroup trackGroup) {
        int index = this.trackGroups.indexOf(trackGroup);
        // Any negative result of the list search becomes -1 for a group that is not present.
        if(index < 0) {
            index = -1;
        }

        return index;
    }

    public TrackGroupArray(TrackGroup... trackGroups) {
        super();
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        this.length = trackGroups.length;
        int i = 0;

        // Each pair is checked once in an O(n²) scan. A duplicate is only logged, never rejected,
        // so it stays in the list.
        for(int size = this.trackGroups.size(); i < size; ++i) {
            int next = i + 1;
            int j = next;

            for(int count = this.trackGroups.size(); j < count; ++j) {
                if(this.getTrackGroup(i).equals(this.trackGroups.get(j))) {
                    Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }

    }
}
