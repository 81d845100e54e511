/*
 * Answers the browser API's platform host queries by forwarding each one to a device, network,
 * crypto, integrity or settings helper, passing the shared application context where the helper
 * takes one. Most methods return the helper's result unchanged. encrypt, getSetting, getInstallId
 * and format instead turn null input, an empty result or a thrown exception into a null result.
 */
package evlenia;

import android.app.Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppInfoProvider implements BrowserApi.PlatformHost {

    @Override
    public String resolve(@Nullable String first, @Nullable String second, @Nullable String third) {
        return ValueResolver.getInstance().resolve(AppContext.get(), first, second, third);
    }

    @Override
    public String getDeviceId() {
        return DeviceInfo2.getDeviceId();
    }

    @Override
    public String convertText(@Nullable String params) {
        return ConvertUtils.convert(params);
    }

    @Override
    public String getManufacturer() {
        return DeviceInfo2.getManufacturer();
    }

    @Override
    public String toHex(@NonNull byte[] id) {
        return CryptoUtils.toHex(id);
    }

    @Override
    @NonNull
    public Boolean checkNetwork() {
        return NetworkInterfaces.detect(AppContext.get());
    }

    @Override
    @NonNull
    public Boolean checkIntegrity() {
        return DeviceIntegrity.verify(AppContext.get());
    }

    @Override
    @Nullable
    public String encrypt(@Nullable String value) {
        if (value == null) {
            return null;
        }
        // Encrypts with CryptoUtils.encryptDes, passing ConvertUtils.emptyString() as the second
        // argument, then hex-encodes the resulting bytes; null input returns null before any
        // encryption.
        return CryptoUtils.toHex(CryptoUtils.encryptDes(value, ConvertUtils.emptyString()));
    }

    @Override
    @Nullable
    public String getSetting() {
        try {
            // Builds a JSON array with one object per interface, holding its name, its hardware
            // address as hex and its up flag. A null or empty list gives null, and any exception,
            // including one from JSONObject.put, also gives null.
            ArrayList<NetworkInterfaces.InterfaceInfo> interfaces = NetworkInterfaces.listInterfaces();
            if (interfaces == null) {
                interfaces = null;
            }
            if (!(interfaces == null || interfaces.isEmpty())) {
                JSONArray jSONArray = new JSONArray();
                for (NetworkInterfaces.InterfaceInfo interfaceInfo : interfaces) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), interfaceInfo.name);
                    // The hardware address bytes are wrapped in a ByteChunk and written as the
                    // string from its hex().
                    jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), ByteChunk.Factory.ofDefault(ByteChunk.Companion, interfaceInfo.hardwareAddress, 0, 0, 3, null).hex());
                    jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), interfaceInfo.up);
                    jSONArray.put(jSONObject);
                }
                return jSONArray.toString();
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    @Nullable
    public String getInstallId() {
        try {
            // Any exception from reading the install id becomes a null result.
            return DeviceIntegrity.getInstallId(AppContext.get());
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    @Nullable
    public String format(@Nullable String str, @Nullable String str2) {
        if (str == null) {
            return null;
        }
        if (str2 == null) {
            return null;
        }
        // Reads key str2 from the settings store named str, with "" as the default value; if
        // either argument is null it returns null without opening the store.
        return SettingsStore.forName(str).getString(str2, "");
    }

    @Override
    public Application getContext() {
        return AppContext.get();
    }
}
