package evlenia;

import org.json.JSONObject;

/** A server's JSON answer. */
public class JsonResult {
    public JSONObject json;
}
