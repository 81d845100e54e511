/*
 * Holds the Kwai adapter's settings read from mediation server parameters. Each constructor stores
 * one configuration object, leaves the other field null, and at once reads that object's
 * server-parameter Bundle. The Bundle's "parameter" entry is parsed as a JSON object into the
 * public string fields. When the entry is missing, empty or fails to parse, the fields keep their
 * initial values or whatever was assigned before the failure.
 */
package evlenia;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import org.json.JSONObject;

public class KwaiParameters {

    @NonNull public final MediationAdConfiguration adConfiguration;
    @NonNull public final MediationConfiguration configuration;

    public String appId = "";
    public String token = "";
    public String appName = "";
    public String domain = "";
    public String storeUrl = "";
    public String tagId = "";
    public String floorPrice = "0.0";

    /**
     * Each key present in the JSON sets its field, and each absent key sets it to "". For example,
     * {"appId":"a"} gives appId "a" and every other field "", including floorPrice, which then no
     * longer holds "0.0".
     */
    public final void parseParameters(Bundle bundle) {
        String parameter = bundle.getString("parameter");
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // A non-string JSON value makes the cast throw ClassCastException, which the catch
            // below absorbs; fields assigned before that key keep their new values.
            appId = jsonObject.has("appId") ? (String) jsonObject.get("appId") : "";
            token = jsonObject.has("token") ? (String) jsonObject.get("token") : "";
            appName = jsonObject.has("appName") ? (String) jsonObject.get("appName") : "";
            domain = jsonObject.has("domain") ? (String) jsonObject.get("domain") : "";
            storeUrl = jsonObject.has("storeUrl") ? (String) jsonObject.get("storeUrl") : "";
            tagId = jsonObject.has("tagId") ? (String) jsonObject.get("tagId") : "";
            floorPrice = jsonObject.has("floorPrice") ? (String) jsonObject.get("floorPrice") : "";
        } catch (Exception e) {
            // The failure is only logged and not rethrown, so callers cannot tell a parse failure
            // from a successful parse.
            Log.i("KwaiAdmobAdapter", "parameter parse failed.please check CustomEvent");
        }
    }

    public KwaiParameters(@NonNull MediationAdConfiguration adConfiguration) {
        this.adConfiguration = adConfiguration;
        // With configuration null here, only loadFromAdConfiguration applies to an instance built
        // by this constructor.
        configuration = null;
        loadFromAdConfiguration();
    }

    public KwaiParameters(
            @NonNull MediationConfiguration configuration) {
        this.configuration = configuration;
        adConfiguration = null;
        loadFromConfiguration();
    }

    public final void loadFromAdConfiguration() {
        // A null Bundle skips parsing, so every field keeps its initial value.
        if (adConfiguration.getServerParameters() != null) {
            parseParameters(adConfiguration.getServerParameters());
        }
    }

    public final void loadFromConfiguration() {
        if (configuration.getServerParameters() != null) {
            parseParameters(configuration.getServerParameters());
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "appId:" + appId + " token:" + token + " appName:" + appName + " domain:" + domain + " storeUrl:"
                + storeUrl + " tagId:" + tagId + " floorPrice:" + floorPrice;
    }

}
