package evlenia;

public final class StringCodec extends BaseJsonParser<String> {

    @Override
    @Tag
    public String parseData(@Tag final String json) {
        return json;
    }
}
