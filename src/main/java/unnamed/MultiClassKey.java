/*
 * Hash key built from two classes plus an optional third.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * first and second must be non-null or equals and hashCode throw; third may be null on both
     * sides.
     */
    @Override
    public final boolean equals(Object obj) {
        MultiClassKey pair;
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        pair = (MultiClassKey)obj;

        if (!this.first.equals(pair.first)) {
            return false;
        }

        if (!this.second.equals(pair.second)) {
            return false;
        }

        return Util.bothNullOrEqual(this.third, pair.third);
    }

    /**
     * Combines the hashes with factor 31, and a null third adds 0. The fields are mutable, so
     * changing them after storing the key in a hash map changes its hash.
     */
    @Override
    public final int hashCode() {
        int result = this.first.hashCode();
        result = result * 31 + this.second.hashCode();

        Class cls = this.third;
        if (cls != null) {
            return result * 31 + cls.hashCode();
        } else {
            return result * 31;
        }
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
