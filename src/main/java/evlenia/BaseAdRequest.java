package evlenia;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** A Kwai ad request: the tag id of the slot and the extra parameters sent with it. */
public class BaseAdRequest {

    @NonNull
    public final String tagId;
    @NonNull
    public final Map<String, String> params = new HashMap<>();

    public BaseAdRequest(@NonNull String tagId) {
        this.tagId = tagId;
    }
}
