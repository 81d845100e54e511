/*
 * Declares listener hooks for a start, an error with a code and non-null message, a success
 * carrying a T value, and a finish, plus static register and unregister methods.
 */
package evlenia;

import androidx.annotation.NonNull;

public interface Callback<T> {
    void onStart();

    void onError(int errorCode, @NonNull String errorMsg);

    void onSuccess(T data);

    void onFinish();

    final class Callbacks {

        public static <T> void register(@NonNull Callback<T> listener) {

        }

        public static <T> void unregister(@NonNull Callback<T> listener) {

        }

    }
}
