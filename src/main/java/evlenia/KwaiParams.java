package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;

import org.json.JSONObject;

/**
 * The Kwai account and slot that a MAX response names: read from the custom event's
 * "parameter" JSON in the server parameters, as the AdMob side's {@link KwaiParameters} reads it.
 */
public class KwaiParams {

    public String appId = "";
    public String token = "";
    public String appName = "";
    public String appDomain = "";
    public String appStoreUrl = "";
    public String tagId = "";
    public String floorPrice = "0.0";

    public KwaiParams(@NonNull MaxAdapterParameters parameters) {
        Bundle server = parameters.getServerParameters();
        String parameter = server == null ? null : server.getString("parameter");
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(parameter);
            appId = json.optString("appId", "");
            token = json.optString("token", "");
            appName = json.optString("appName", "");
            appDomain = json.optString("domain", "");
            appStoreUrl = json.optString("storeUrl", "");
            tagId = json.optString("tagId", "");
            floorPrice = json.optString("floorPrice", "0.0");
        } catch (Exception e) {
            android.util.Log.i("KwaiMaxAdapter", "parameter parse failed");
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "KwaiParams{appId=" + appId + ", appName=" + appName + ", tagId=" + tagId
                + ", floorPrice=" + floorPrice + "}";
    }
}
