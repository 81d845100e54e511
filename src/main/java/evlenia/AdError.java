package evlenia;

import androidx.annotation.NonNull;

/** Why a Kwai ad load or show failed: the SDK's code and message. */
public class AdError {

    private final int code;
    @NonNull
    private final String msg;

    public AdError(int code, @NonNull String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMsg() {
        return msg;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdError{code=" + code + ", msg=" + msg + "}";
    }
}
