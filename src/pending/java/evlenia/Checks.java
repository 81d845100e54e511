/*
 * Static precondition helpers that throw IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException when a condition fails. Where there is a
 * checked argument, they otherwise return it, so calls can be used inline. The WithMessage
 * variants turn the message object into the exception text with String.valueOf, so a null message
 * becomes the text "null".
 */
package evlenia;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class Checks {
    @ReturnsArgument("#1")
    @Checked
    public static String checkNotEmpty(@Nullable String value) {
        // TextUtils.isEmpty treats both null and zero length as empty, so either is rejected.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    @ReturnsArgument("#1")
    @Checked
    public static String checkNotEmptyWithMessage(@Nullable String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    @Checked
    public static void checkMainThread() {
        // Compares loopers rather than threads; a thread without a looper has a null myLooper and
        // fails the check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in applications main thread");
        }
    }

    @Checked
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    @ReturnsArgument("#1")
    @Checked
    public static <T> T checkNotNullWithMessage(@Nullable T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    @Checked
    public static int checkElementIndex(int index, int start, int end) {
        // The range is half open: with start 0 and end 5, indices 0 through 4 pass and 5 throws.
        if ((index < start) || (index >= end)) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    @ReturnsArgument("#1")
    @Checked
    public static <T> T checkNotNull(@Nullable T object) {
        // Throws a NullPointerException with no message, through Objects.requireNonNull.
        return Objects.requireNonNull(object);
    }

    @Checked
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @ReturnsArgument("#1")
    @Checked
    public static <T> T checkStateNotNull(@Nullable T reference) {
        // Same null test as checkNotNull, but reported as IllegalStateException.
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    @Checked
    public static void checkStateWithMessage(boolean expression, Object msg) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(msg));
        }
    }

    @Checked
    public static void checkArgumentWithMessage(boolean expression, Object msg) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(msg));
        }
    }

    @ReturnsArgument("#1")
    @Checked
    public static <T> T checkStateNotNullWithMessage(@Nullable T reference, Object msg) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(msg));
        }
        return reference;
    }
}
