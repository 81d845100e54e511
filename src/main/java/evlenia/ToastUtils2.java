package evlenia;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts on the application context, shown on the main thread. */
public final class ToastUtils2 {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showResId(int resId) {
        showText(AppContext.get().getString(resId));
    }

    public static void showText(CharSequence text) {
        mainHandler.post(() -> Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show());
    }
}
