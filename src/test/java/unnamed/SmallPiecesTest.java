/*
 * Tests plain-Java helpers that need no Android runtime: a mapping iterator and a read-only string
 * list iterator, message filter modes, a two-value tracker and Gson integer adapters. The last
 * test checks a recursive directory sizer against files written into a temporary folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Plain-Java library pieces: iterators, filters, trackers, JSON adapters and the storage sizer. */
public class SmallPiecesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mappingIteratorMapsAndRemovesThroughSource() {
        List<Integer> source = new ArrayList<>(Arrays.asList(1, 2));
        // map doubles each value. remove passes through to the source iterator, so 1 is removed
        // and the list is left with [2].
        Iterator doubled = new MappingIterator(source.iterator()) {
            @Override
            public Object map(Object value) {
                return (Integer) value * 2;
            }
        };
        assertEquals(2, doubled.next());
        doubled.remove();
        assertEquals(4, doubled.next());
        assertFalse(doubled.hasNext());
        assertEquals(Arrays.asList(2), source);
    }

    @Test
    public void stringListIteratorNavigatesAndRefusesChanges() {
        StringListIterator iterator = new StringListIterator();
        // The delegate is set directly. Navigation passes through, so next gives "a" at index 1
        // and previous steps back to "a".
        iterator.delegate = new ArrayList<>(Arrays.asList("a", "b")).listIterator();
        assertEquals("a", iterator.next());
        assertEquals(1, iterator.nextIndex());
        assertEquals("a", iterator.previous());
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("c"));
        // Changes throw UnsupportedOperationException, but adding a non-String fails first with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> iterator.add(1));
    }

    @Test
    public void messageFilterModes() {
        // NONE rejects 2. ALL_EXCEPT_SPECIAL takes 4 but not 5. ONLY_TWO takes 2 but not 1.
        assertFalse(MessageFilter.NONE.accepts(2));
        assertTrue(MessageFilter.ALL_EXCEPT_SPECIAL.accepts(4));
        assertFalse(MessageFilter.ALL_EXCEPT_SPECIAL.accepts(5));
        assertTrue(MessageFilter.ONLY_TWO.accepts(2));
        assertFalse(MessageFilter.ONLY_TWO.accepts(1));
    }

    @Test
    public void dualValueTrackerSkipsUnsetAndSwaps() {
        DualValueTracker tracker = new DualValueTracker();
        // Integer.MIN_VALUE counts as unset, so B keeps its 0 while A takes 3.
        tracker.setPair(3, Integer.MIN_VALUE);
        assertEquals(3, tracker.valueA);
        assertEquals(0, tracker.valueB);
        // When swapped is set, the first argument goes to B and the second to A, and updated is
        // raised.
        tracker.swapped = true;
        tracker.setPair(5, 7);
        assertEquals(7, tracker.valueA);
        assertEquals(5, tracker.valueB);
        assertTrue(tracker.updated);
    }

    @Test
    public void typeAdaptersReadAndWriteNullsAndInts() throws Exception {
        // The null-safe wrapper turns JSON null into null and passes other values to the integer
        // adapter.
        NullSafeTypeAdapter adapter = new NullSafeTypeAdapter(new IntegerTypeAdapter());
        JsonReader reader = new JsonReader(new StringReader("[null, 42]"));
        reader.beginArray();
        assertNull(adapter.read(reader));
        assertEquals(42, adapter.read(reader));
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginArray();
        adapter.write(writer, null);
        // Writing 7.9 emits 7, so the fraction is truncated.
        adapter.write(writer, 7.9);
        writer.endArray();
        assertEquals("[null,7]", out.toString());
        // A string where an integer is expected raises JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> new IntegerTypeAdapter().read(new JsonReader(new StringReader("\"x\""))));
    }

    @Test
    public void storageSizerAddsNestedFiles() throws Exception {
        File root = folder.newFolder("media");
        Files.write(new File(root, "a.jpg").toPath(), new byte[10]);
        File sub = new File(root, "sub");
        assertTrue(sub.mkdir());
        Files.write(new File(sub, "b.mp4").toPath(), new byte[5]);
        // Sizes add up through subfolders: 10 bytes plus 5 nested gives 15. A plain file gives its
        // own length.
        assertEquals(15, StorageSizer.directorySize(root));
        assertEquals(5, StorageSizer.directorySize(new File(sub, "b.mp4")));
    }
}
