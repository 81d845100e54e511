/*
 * A BaseException subtype whose three constructors pass a message, a cause, or both to the
 * matching superclass constructor.
 */
package evlenia;

import androidx.annotation.Nullable;

public class LoadException extends BaseException {
    public LoadException(String detailMessage) {
        super(detailMessage);
    }

    public LoadException(@Nullable Throwable cause) {
        super(cause);
    }

    public LoadException(String detailMessage, @Nullable Throwable cause) {
        super(detailMessage, cause);
    }

}
