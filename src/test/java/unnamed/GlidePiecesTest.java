/*
 * Checks three glide helpers: a key built from three classes, a cache bounded by the total size of
 * its resources, and a factory that rewinds data before handing it out. In the cache test a
 * listener is set as owner, and the test checks which resource it receives when space runs out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.signature.ObjectKey;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** glide pieces: keys, the resource cache and the rewinder factory. */
public class GlidePiecesTest {

    @Test
    public void multiClassKeyComparesAllThreeClasses() {
        // A null third class is a valid part of the key and matches another null. Order also
        // matters, so swapping the first two classes gives a different key.
        MultiClassKey key = new MultiClassKey(String.class, Integer.class, null);
        assertEquals(key, new MultiClassKey(String.class, Integer.class, null));
        assertEquals(key.hashCode(), new MultiClassKey(String.class, Integer.class, null).hashCode());
        assertNotEquals(key, new MultiClassKey(String.class, Integer.class, Long.class));
        assertNotEquals(key, new MultiClassKey(Integer.class, String.class, null));
    }

    @Test
    public void sizeBoundedCacheEvictsTheEldestBySizeAndTellsTheOwner() {
        List<Resource> removed = new ArrayList<>();
        SizeBoundedCache cache = new SizeBoundedCache(10);
        cache.owner = removed::add;
        BytesResource first = new BytesResource(new byte[6]);
        cache.put(new ObjectKey("a"), first);
        cache.put(new ObjectKey("b"), new BytesResource(new byte[4]));
        assertEquals(10, cache.getCurrentSize());
        // Sizes 6 and 4 fill the limit of 10. Adding 3 would make 13, so the eldest entry, a at 6,
        // is evicted, leaving 4 plus 3 for a total of 7.
        cache.put(new ObjectKey("c"), new BytesResource(new byte[3]));
        assertFalse(cache.contains(new ObjectKey("a")));
        assertEquals(7, cache.getCurrentSize());
        assertEquals(1, removed.size());
        // Identity check: the owner receives the very resource that was evicted, not an equal
        // copy.
        assertTrue(removed.get(0) == first);
    }

    @Test
    public void dataFetcherFactoryRewindsByType() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        // Reading one byte moves the position to 1, so a rewind shows up as position 0.
        buffer.get();
        DataFetcherFactory bytes = new DataFetcherFactory(0);
        assertEquals(ByteBuffer.class, bytes.getDataClass());
        assertEquals(0, ((ByteBuffer) bytes.build(buffer).rewindAndGet()).position());
        DataFetcherFactory any = new DataFetcherFactory(1);
        assertEquals("x", any.build("x").rewindAndGet());
        // This factory returns the object unchanged and has no data class to report.
        assertThrows(UnsupportedOperationException.class, any::getDataClass);
    }
}
