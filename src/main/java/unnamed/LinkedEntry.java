package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * One node of a LinkedEntryMap: key, value and the links to its neighbours. Equal to another
 * entry with equal key and value; its value can't be set through Map.Entry. Made with a key
 * alone it is a node of glide's grouped linked map (TypedHolder type 21), holding values.
 */
public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The values kept under key, last in first out (glide's grouped linked map). */
    public ArrayList values;

    /** A node of glide's grouped linked map: it starts linked to itself (the map's head has key null). */
    public LinkedEntry(Object key) {
        this(key, null);
        next = this;
        previous = this;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry entry = (LinkedEntry) obj;
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }
}
