package evlenia;

import java.util.HashMap;
import java.util.Map;

/**
 * What an adapter needs for one load: the placement, the session it belongs to and the extra
 * parameters of the request.
 */
public class LoadRequest {

    public String placementId;
    public String type;
    public String sessionId;
    public long startTime;
    public final Map<String, Object> extras = new HashMap<>();
}
