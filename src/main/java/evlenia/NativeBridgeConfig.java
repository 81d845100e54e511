/*
 * Supplies a fixed configuration for the native ad format. Every AdType getter returns
 * AdType.NATIVE, and isEnabled always returns true. Each String getter returns whatever
 * StringDecoder.decode produces from the two byte arrays passed to it. Nothing is stored, so each
 * call works out its result again.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class NativeBridgeConfig extends AdFormat {

    @NonNull
    public AdType getDefaultType() {
        return AdType.NATIVE;
    }

    @NonNull
    public String getSummary() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @NonNull
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public AdType getRoot() {
        return AdType.NATIVE;
    }

    @NonNull
    public AdType getKind() {
        return AdType.NATIVE;
    }

    @NonNull
    public String getTitle() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @NonNull
    public String getToken() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @NonNull
    public String getDetail() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @NonNull
    public AdType getMode() {
        return AdType.NATIVE;
    }

    /**
     * No condition is checked, so the format is reported as enabled on every call.
     */
    public boolean isEnabled() {
        return true;
    }
}
