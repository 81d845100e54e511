package evlenia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

/** Reads deflate-encoded bytes; null when they can't be read. */
public class DeflateDecoder implements ByteTransform {

    @Override
    public byte[] transform(byte[] origin) {
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(origin))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
