package evlenia;

import android.app.Application;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppInfoProvider implements BrowserApi.PlatformHost {

    @Override
    public String resolve(@MayBeNull String first, @MayBeNull String second, @MayBeNull String third) {
        return ValueResolver.getInstance().resolve(AppContext.get(), first, second, third);
    }

    @Override
    public String getDeviceId() {
        return DeviceInfo2.getDeviceId();
    }

    @Override
    public String convertText(@MayBeNull String params) {
        return ConvertUtils.convert(params);
    }

    @Override
    public String getManufacturer() {
        return DeviceInfo2.getManufacturer();
    }

    @Override
    public String toHex(@NeverNull byte[] id) {
        return CryptoUtils.toHex(id);
    }

    @Override
    @NeverNull
    public Boolean checkNetwork() {
        return NetworkInterfaces.detect(AppContext.get());
    }

    @Override
    @NeverNull
    public Boolean checkIntegrity() {
        return DeviceIntegrity.verify(AppContext.get());
    }

    @Override
    @MayBeNull
    public String encrypt(@MayBeNull String value) {
        if (value == null) {
            return null;
        }
        return CryptoUtils.toHex(CryptoUtils.encryptDes(value, ConvertUtils.emptyString()));
    }

    @Override
    @MayBeNull
    public String getSetting() {
        try {
            ArrayList<NetworkInterfaces.InterfaceInfo> interfaces = NetworkInterfaces.listInterfaces();
            if (interfaces == null) {
                interfaces = null;
            }
            if (!(interfaces == null || interfaces.isEmpty())) {
                JSONArray jSONArray = new JSONArray();
                for (NetworkInterfaces.InterfaceInfo interfaceInfo : interfaces) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), interfaceInfo.name);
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
    @MayBeNull
    public String getInstallId() {
        try {
            return DeviceIntegrity.getInstallId(AppContext.get());
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    @MayBeNull
    public String format(@MayBeNull String str, @MayBeNull String str2) {
        if (str == null) {
            return null;
        }
        if (str2 == null) {
            return null;
        }
        return SettingsStore.forName(str).getString(str2, "");
    }

    @Override
    public Application getContext() {
        return AppContext.get();
    }
}
