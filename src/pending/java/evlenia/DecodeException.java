/*
 * Exception type that only forwards a non-null message to BaseException.
 */
package evlenia;

import androidx.annotation.NonNull;

public class DecodeException extends BaseException {
    public DecodeException(@NonNull String message) {
        super(message);
    }
}
