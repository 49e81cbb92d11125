/*
 * Checks ThrowableSuppressor against Throwable's rules: a normal call attaches the exception, and
 * a self-suppression is refused.
 */
package app.errors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

/** addSuppressed attaches the exception to the cause; Throwable's own refusals come back wrapped. */
public class ThrowableSuppressorTest {

    @Test
    public void addSuppressedAttachesTheException() {
        Throwable cause = new IllegalStateException("write failed");
        Throwable close = new IOException("close failed");
        ThrowableSuppressor suppressor = new ThrowableSuppressor();
        suppressor.addSuppressed(cause, close);
        // The cause lists exactly the one attached exception.
        assertArrayEquals(new Throwable[]{close}, cause.getSuppressed());

        try {
            suppressor.addSuppressed(cause, cause);
            // AssertionError is an Error, not an Exception, so it escapes the catch below and
            // fails the test if no refusal happens.
            throw new AssertionError("self-suppression should be refused");
        } catch (Exception refused) {
            // Throwable.addSuppressed throws IllegalArgumentException for self-suppression. The
            // test expects that exception as the cause of an InvocationTargetException.
            assertTrue(refused instanceof InvocationTargetException);
            assertTrue(refused.getCause() instanceof IllegalArgumentException);
        }
    }
}
