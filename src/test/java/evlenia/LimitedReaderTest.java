package evlenia;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class LimitedReaderTest {

    @Test
    public void markAfterReadingAllowsTheWholeReadAheadLimit() throws Exception {
        LimitedReader reader = new LimitedReader(new StringReader("abcdefghij"), 10);
        char[] buffer = new char[4];
        assertEquals(4, reader.read(buffer, 0, 4));

        reader.mark(3);
        assertEquals(3, reader.read(buffer, 0, 3));
        assertEquals("efg", new String(buffer, 0, 3));

        reader.reset();
        assertEquals('e', reader.read());
    }
}
