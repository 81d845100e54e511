/*
 * Parser whose parseData returns its input unchanged; static decode forwards to StringDecoder, and
 * decoder holds a shared ByteDecoder2.
 */
package evlenia;

public final class StringCodec extends BaseJsonParser<String> {

    public static final ByteDecoder2 decoder = new ByteDecoder2();

    public static String decode(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    @Override
    @Tag
    public String parseData(@Tag final String json) {
        return json;
    }
}
