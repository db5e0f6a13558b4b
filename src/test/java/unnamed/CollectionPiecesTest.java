/*
 * Exercises four hand-written collection types against their contracts. The first is a long-keyed
 * map that stays in key order and compacts after removals. The second is a doubly linked entry map
 * whose iterator steps over an entry removed mid-iteration. The third is a key-set view over an
 * androidx ArrayMap that writes removals through to the map. The fourth is a multimap value
 * collection that keeps the owner's total count and key presence in step. Several tests build
 * their structure by setting fields directly, so the assertions read internal state as well as
 * results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** Collection pieces: sparse long map, linked entry map, key set view and multimap lists. */
public class CollectionPiecesTest {
    @Test
    public void longKeyedArrayMapKeepsOrderAndCompacts() {
        LongKeyedArrayMap map = new LongKeyedArrayMap();
        map.put(30L, "c");
        map.put(10L, "a");
        map.put(20L, "b");
        // Removing the middle key leaves a gap flagged by needsCompaction. The reads that follow
        // see only 10 and 30, so index 1 holds 30.
        map.remove(20L);
        assertNull(map.get(20L));
        assertTrue(map.needsCompaction);
        assertEquals(2, map.size());
        assertEquals(30L, map.keyAt(1));
        assertEquals("{10=a, 30=c}", map.toString());
        // Keys 0 through 39 include 10 and 30, so those two values are replaced and the size lands
        // at exactly 40, with valid indexes 0 to 39.
        for (long key = 0; key < 40; key++) {
            map.put(key, key);
        }
        assertEquals(40, map.size());
        assertEquals(39L, map.get(39L));
        // Index 40 is one past the last entry and must throw the array bounds exception.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> map.valueAt(40));
    }

    @Test
    public void linkedEntryMapIteratesWhileRemoving() {
        LinkedEntryMap map = new LinkedEntryMap();
        for (String key : new String[] {"a", "b", "c"}) {
            LinkedEntry entry = new LinkedEntry(key, key.toUpperCase());
            // Links entries by hand the way an append would: each new entry points back at the old
            // tail, and the first one also becomes the head.
            entry.previous = map.tail;
            if (map.tail == null) {
                map.head = entry;
            } else {
                map.tail.next = entry;
            }
            map.tail = entry;
            map.size++;
        }
        Iterator iterator = map.iterator();
        assertEquals("a", ((LinkedEntry) iterator.next()).key);
        // Unlinking b after the iterator has returned a means the iterator must move straight on
        // to c.
        assertEquals("B", map.remove("b"));
        assertEquals("c", ((LinkedEntry) iterator.next()).key);
        assertFalse(iterator.hasNext());
        assertEquals("[a=A, c=C]", map.toString());
    }

    @Test
    public void mapKeySetViewsArrayMapKeys() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        map.put("x", 1);
        map.put("y", 2);
        MapKeySet keys = new MapKeySet(map);
        assertEquals(new HashSet<>(Arrays.asList("x", "y")), keys);
        Iterator iterator = keys.iterator();
        iterator.next();
        // Iterator removal reaches the backing ArrayMap and drops one of its two entries.
        iterator.remove();
        assertEquals(1, map.size());
        // A list that holds none of the current keys makes retainAll remove the last entry and
        // return true, because the set changed.
        assertTrue(keys.retainAll(Arrays.asList("none")));
        assertTrue(map.isEmpty());
    }

    @Test
    public void wrappedCollectionWritesThroughToMultimap() {
        MapBasedMultimap multimap = new MapBasedMultimap(new HashMap<>());
        WrappedCollection values = new WrappedCollection(multimap, "k", new ArrayList<>(), null);
        values.add("v1");
        values.add("v2");
        assertEquals(2, multimap.totalSize);
        assertEquals(Arrays.asList("v1", "v2"), multimap.map.get("k"));
        // The sublist is a view: clearing it removes v1 from the multimap and drops totalSize from
        // 2 to 1.
        List sub = values.subList(0, 1);
        sub.clear();
        assertEquals(1, multimap.totalSize);
        Iterator iterator = values.iterator();
        iterator.next();
        // Removing the last value must zero the count and also remove the key, so no empty list
        // stays in the map.
        iterator.remove();
        assertEquals(0, multimap.totalSize);
        assertFalse(multimap.map.containsKey("k"));
    }
}
