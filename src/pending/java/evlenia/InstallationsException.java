/*
 * Carries a required ErrorCode that tells a bad configuration, an unavailable service and too many
 * requests apart. Optional message and cause constructors pass through to the base exception.
 */
package evlenia;

import androidx.annotation.NonNull;

public class InstallationsException extends BaseException {

    public enum ErrorCode {
        BAD_CONFIG, UNAVAILABLE, TOO_MANY_REQUESTS
    }

    @NonNull
    private final ErrorCode status;

    public InstallationsException(@NonNull ErrorCode status) {
        super();
        this.status = status;
    }

    public InstallationsException(@NonNull String message, @NonNull ErrorCode status) {
        super(message);
        this.status = status;
    }

    public InstallationsException(@NonNull String message, @NonNull ErrorCode status, @NonNull Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    @NonNull
    public ErrorCode getStatus() {
        return status;
    }
}
