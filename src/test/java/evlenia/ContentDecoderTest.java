package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDecoderTest {

    @Before
    public void setUp() {
        ContentDecoder.instance = null;
    }

    /** Each response is decoded with the algorithm its own content encoding names. */
    @Test
    public void secondEncodingGetsItsOwnDecoder() throws Exception {
        byte[] text = "hello decoder".getBytes(StandardCharsets.UTF_8);

        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write(text);
        }
        ByteArrayOutputStream df = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(df)) {
            out.write(text);
        }

        assertEquals("hello decoder", new String(ContentDecoder.getInstance("gzip").decode(gz.toByteArray()), StandardCharsets.UTF_8));
        assertEquals("hello decoder", new String(ContentDecoder.getInstance("deflate").decode(df.toByteArray()), StandardCharsets.UTF_8));
    }
}
