package app.headers;

import static org.junit.Assert.assertEquals;

import java.io.EOFException;

import okhttp3.Headers;
import okio.Buffer;
import org.junit.Test;

/** Header lines are read up to the blank line, all of them within one shared length limit. */
public class HeaderReaderTest {

    @Test
    public void linesAreReadUpToTheBlankLine() throws Exception {
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Layer: terrain\r\n\r\nbody");
        Headers headers = new HeaderReader(source).readHeaders();
        assertEquals(2, headers.size());
        assertEquals("terrain", headers.get("X-Layer"));
        // The leftover body shows that reading consumed the blank line and stopped right after it.
        assertEquals("body", source.readUtf8());
    }

    @Test(expected = EOFException.class)
    public void theLimitIsSharedByAllLines() throws Exception {
        // Each line is 140,010 characters with its CRLF, so two make 280,020. The test expects
        // that total to pass the shared limit and end in EOFException.
        String half = "X-Long: " + "a".repeat(140_000) + "\r\n";
        new HeaderReader(new Buffer().writeUtf8(half + half + "\r\n")).readHeaders();
    }
}
