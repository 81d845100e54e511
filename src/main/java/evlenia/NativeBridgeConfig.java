package evlenia;

import androidx.annotation.NonNull;

public final class NativeBridgeConfig extends BridgeConfig {

    @Override
    @NonNull
    public AdType getDefaultType() {
        return AdType.NATIVE;
    }

    @Override
    @NonNull
    public String getSummary() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @NonNull
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public AdType getRoot() {
        return AdType.NATIVE;
    }

    @Override
    @NonNull
    public AdType getKind() {
        return AdType.NATIVE;
    }

    @Override
    @NonNull
    public String getTitle() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @NonNull
    public String getToken() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @NonNull
    public String getDetail() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @NonNull
    public AdType getMode() {
        return AdType.NATIVE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
