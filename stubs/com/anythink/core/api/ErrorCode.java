// Stand-in for the TopOn (AnyThink) SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.anythink.core.api;

public final class ErrorCode {
    public static final String noADError = "4001";

    private ErrorCode() {
    }

    public static AdError getErrorCode(String code, String desc) {
        return new AdError(code, desc);
    }
}
