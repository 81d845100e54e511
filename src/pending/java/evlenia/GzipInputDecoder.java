package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * {@code StreamDecoder} class allowing conversion of data from a compressed data source into regular input stream.
 */
@ThreadingContract(threading = Mutability.IMMUTABLE)
public class GzipInputDecoder implements StreamDecoder {

    public static final GzipInputDecoder INSTANCE = new GzipInputDecoder();

    public static GzipInputDecoder getInstance(){
        return INSTANCE;
    }

    @Override
    public InputStream wrap(InputStream compressed) throws IOException {
        return new GZIPInputStream(compressed);
    }
}
