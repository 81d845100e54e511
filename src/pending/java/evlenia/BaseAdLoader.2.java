package evlenia;

import android.app.Activity;
import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseAdLoader extends LoaderCore {
    public static final long MIN_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    public static final AtomicLong lastShownTimeMs = new AtomicLong(0);

    public BaseAdLoader(String adTag) {
        super(adTag);

    }

    @AnyThread
    public static void resetCooldown() {
        lastShownTimeMs.set(0);
    }

    @AnyThread
    public static void runIfCooldownElapsed(@NonNull Runnable runnable, @Nullable Runnable fallback) {
        Objects.requireNonNull(runnable, StringDecoder4.lookup("", ""));
        final long currentTime = SystemClock.elapsedRealtime();

        if (currentTime - BaseAdLoader.lastShownTimeMs.get() > MIN_INTERVAL_MS) {
            runnable.run();
            BaseAdLoader.lastShownTimeMs.set(currentTime);
        } else if (fallback != null) {
            fallback.run();
        }
    }

    private void loadFallback(Activity activity) {
        onResumeFullScreen(activity, RequestFactory.createSimpleRequest(StringDecoder4.lookup("", "")));
    }

    private void showNow(Activity activity) {
        showImpl(activity);
    }

    @Override
    public final void showAd(@Nullable Activity activity) {
        runIfCooldownElapsed(
            () -> showNow(activity),
            () -> loadFallback(activity)
        );
    }

    public void showImpl(@Nullable Activity activity) {
    }


}
