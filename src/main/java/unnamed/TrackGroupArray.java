package unnamed;

public final class TrackGroupArray implements BundleConvertible {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public static final String KEY_TRACK_GROUPS;
    public final FrozenArrayList trackGroups;
    public final int length;
    /**
     * 0 means not yet computed. A list whose hash really is 0 is hashed again on each call, which
     * gives the same result.
     */
    public int hashCodeCache;

    static {
        // Base-36 text of 0, which is "0".
        KEY_TRACK_GROUPS = Integer.toString(0, 36);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && TrackGroupArray.class == other.getClass()) {
            TrackGroupArray that = (TrackGroupArray)other;
            // The length is compared first as a cheap check before the list comparison.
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

    public final MediaTrackGroup getTrackGroup(int index) {
        return (MediaTrackGroup)this.trackGroups.get(index);
    }

    public final int indexOf(MediaTrackGroup trackGroup) {
        int index = this.trackGroups.indexOf(trackGroup);
        // Any negative result from the list becomes -1.
        if(index < 0) {
            index = -1;
        }

        return index;
    }

    public TrackGroupArray(MediaTrackGroup... trackGroups) {
        super();
        this.trackGroups = FrozenList.copyOf(trackGroups);
        this.length = trackGroups.length;
        int i = 0;

        // Every pair is compared, which is quadratic in the number of groups. Duplicates are only
        // logged, and the array is still built with them.
        for(int size = this.trackGroups.size; i < size; ++i) {
            int next = i + 1;
            int j = next;

            for(int count = this.trackGroups.size; j < count; ++j) {
                if(this.getTrackGroup(i).equals(this.trackGroups.get(j))) {
                    EqualityUtil.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }

    }
}
