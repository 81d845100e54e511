package evlenia;

import okhttp3.MediaType;

public final class MediaTypes {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
}
