/*
 * Picks a byte transform from an HTTP Content-Encoding value and caches one shared instance.
 * getInstance rebuilds that instance whenever the requested encoding differs from the cached one.
 * decode hands the bytes to the chosen transform.
 */
package evlenia;

import android.text.TextUtils;

public class ContentDecoder {

    public String encoding;
    public ByteTransform decoder;
    public static ContentDecoder instance;

    public ContentDecoder() {

    }

    public ContentDecoder(String contentEncoding) {

        if (!TextUtils.isEmpty(contentEncoding)) {
            encoding = contentEncoding.trim();

            // Matching ignores case, and any other value leaves decoder null.
            if ("deflate".equalsIgnoreCase(contentEncoding)) {
                decoder = new DeflateDecoder();
            } else if ("gzip".equalsIgnoreCase(contentEncoding)) {
                decoder = new GzipDecoder();
            }
        }
    }

    public static final ContentDecoder getInstance(String contentEncoding) {

        if (instance == null || !TextUtils.equals(instance.encoding, contentEncoding)) {
            instance = new ContentDecoder(contentEncoding);
        }
        return instance;
    }

    public static String getAcceptEncoding() {

        return "gzip,deflate";
    }

    public byte[] decode(byte[] data) {

        // When no encoding was given, the result is null rather than the input bytes.
        if (TextUtils.isEmpty(encoding)) {
            return null;
        }
        return decoder.transform(data);
    }

}
