/*
 * Checks small helpers on DummyCodecDrm and its predefined kinds: copying a byte range, looking up
 * cipher suites under either prefix, and mapping versions along with a name.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DummyCodecDrmTest {
    @Test
    public void copyRangeTreatsToAsLength() {
        byte[] bytes = {0, 1, 2, 3, 4, 5};
        // The second argument is a length, not an end index: start at 2 and take 3 bytes, giving
        // 2, 3, 4. This holds for an instance built from 13 and for KIND_ZERO alike.
        assertArrayEquals(new byte[] {2, 3, 4}, new DummyCodecDrm(13).copyRange(2, 3, bytes));
        assertArrayEquals(new byte[] {2, 3, 4}, DummyCodecDrm.KIND_ZERO.copyRange(2, 3, bytes));
    }

    @Test
    public void suiteLookupSharesTlsAndSslSpellings() {
        CipherSuite ssl = DummyCodecDrm.registerSuite("SSL_KT_TEST");
        // A suite registered under its SSL_ spelling is returned for the TLS_ spelling. An unknown
        // name is created under exactly that name.
        assertSame(ssl, DummyCodecDrm.KIND_ONE.getOrCreateSuite("TLS_KT_TEST"));
        assertEquals("TLS_KT_NEW", DummyCodecDrm.KIND_ONE.getOrCreateSuite("TLS_KT_NEW").javaName);
    }

    @Test
    public void mapVersionAndGzipName() {
        assertEquals(6, DummyCodecDrm.KIND_TWO.mapVersion(7));
        assertEquals(3, DummyCodecDrm.KIND_TWO.mapVersion(1));
        assertEquals("gzip", DummyCodecDrm.KIND_TWO.getName());
    }
}
