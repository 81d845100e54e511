package evlenia;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** Binds the device's push token on the push server: the token and the device, as gzipped JSON. */
public class TokenRequest {
    private final Context context;
    private final String manufacturer;
    private final String token;
    private int requestId = -1;

    public TokenRequest(Context context, String manufacturer, String token) {
        this.context = context;
        this.manufacturer = manufacturer;
        this.token = token;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public String getUrl() {
        return ServerConfig.baseUrl("push", PushParamsManager.getCurrent().getDisplayName());
    }

    public byte[] getBody() throws JSONException, IOException {
        JSONObject json = new JSONObject()
                .put("token", token)
                .put("manufacturer", manufacturer)
                .put("package", context.getPackageName())
                .put("version", VersionInfo.getVersion());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
