/*
 * Checks the throw helpers that builders and HTTP code call to throw checked exceptions the
 * helpers do not declare.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.junit.Test;

/** Pieces of the merged classes: the throw helpers that Tink's builders and okhttp call. */
public class MergedPiecesTest {
    @Test
    public void throwHelpersThrowCheckedExceptionsUndeclared() {
        // The message passed to fail reaches the GeneralSecurityException unchanged.
        assertEquals("Cannot build without parameters", assertThrows(GeneralSecurityException.class,
                () -> ExceptionThrowers.fail("Cannot build without parameters")).getMessage());
        // The prefix and the index are joined, so "unexpected code " with 7 gives "unexpected code
        // 7".
        assertEquals("unexpected code 7", assertThrows(IOException.class,
                () -> ExceptionThrowers.throwIoExceptionWithIndex(7, "unexpected code ")).getMessage());
    }
}
