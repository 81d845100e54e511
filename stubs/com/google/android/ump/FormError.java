// Stand-in for Google's User Messaging Platform (consent SDK, not served here): consent is reported as not required and ads may be requested.
package com.google.android.ump;

import androidx.annotation.NonNull;

public final class FormError {
    public static final int INTERNAL_ERROR = 1;
    public static final int INTERNET_ERROR = 2;
    public static final int INVALID_OPERATION = 3;
    public static final int TIME_OUT = 4;

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, @NonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
