/*
 * Holds an ad unit ID plus a mutable map of request parameters, seeded at construction with a zero
 * USD bid floor and mediation type zero.
 */
package evlenia;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class AdRequestParams {

    public Map<String, String> params = new HashMap<>();
    public final String unitId;

    public AdRequestParams(@NonNull String unitId) {
        this.unitId = unitId;
        putDefaults();
    }

    public void putDefaults(){
        params.put("bidfloor", "0");
        params.put("bidfloorcur", "USD");
        params.put("knMediationType", "0");
    }
}
