/*
 * Drives a 0-to-100 progress bar from a main-thread Handler while an ad loads, then shows the ad
 * if it is ready and closes the screen. onInit reads the intent extras, sending events and
 * updating counters when opened from a notification, and initViews finds the views, starts the
 * timed steps and requests the ad load. Each step advances the bar by one, polls ad readiness
 * every tenth step and, once the ad is ready, cuts the step delay to 5 ms. At 100 the handler logs
 * the outcome and calls onProgressDone; the back key is swallowed throughout.
 */
package sollato;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;

import evlenia.AccountManager;
import evlenia.AdListener5;
import evlenia.AppUsageTracker;
import evlenia.BaseActivity;
import evlenia.EventTracker2;
import evlenia.NotificationHelper2;
import evlenia.StartupManager;
import evlenia.StringCipher;

public class ProgressActivity extends BaseActivity {
    /**
     * Set true in initViews and false in finish; nothing in this class reads it.
     */
    public boolean viewsReady;
    public Group progressGroup;
    public TextView percentText;
    public ProgressBar progressBar;

    public int progress = 0;
    /**
     * Stays -1 until polling finds the ad ready, then holds the step (a multiple of 10) at which
     * that happened; the final log branch depends on it.
     */
    public int errorCode = -1;
    /**
     * Milliseconds between progress steps; replaced from config in startProgress and cut to 5 once
     * the ad is seen ready.
     */
    public int intervalMillis = 60;
    public static final String EMPTY = "";

    /**
     * Overwritten by checkAdReady; the handler stops polling once it is true, and finishAfterAd
     * shows the ad only when it is set.
     */
    public volatile boolean adReady = false;
    /**
     * Set by onProgressDone so that any later resume, such as returning after the ad, closes the
     * screen.
     */
    public boolean resumePending = false;
    public boolean fromNotification = false;
    public String extraValue;
    public final int msgProgress = 666;
    public final int msgFinish = 999;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        initViews();
    }

    @Override
    public boolean initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.ruowor).fitsSystemWindows(true).init();
        return false;
    }

    public final void startProgress() {
        // The config value is multiplied by 10, so the default 4 gives 40 ms per step, about 4
        // seconds for 100 steps if the ad never becomes ready.
        intervalMillis = StartupManager.getInstance().getConfigInt(StringCipher.decode(new byte[]{}, new byte[]{}), 4) * 10;
        progressGroup.setVisibility(View.VISIBLE);
        // Clearing pending steps first keeps a single step chain running, so a repeat call does
        // not double the speed.
        handler.removeMessages(msgProgress);
        handler.sendEmptyMessageDelayed(msgProgress, intervalMillis);
    }

    public final void onFetchFailed() {
        StartupManager.getInstance().recordAdFailure(StringCipher.decode(new byte[]{}, new byte[]{}));
        closeScreen();
    }

    public final void onProgressDone() {
        if (fromNotification) {
            EventTracker2.sendTriple(StringCipher.decode(new byte[]{}, new byte[]{}), adReady ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{},
                    new byte[]{}), extraValue);
        }

        // With the startup manager's skip flag set, the screen closes without showing an ad.
        if (StartupManager.skipAd) {
            closeScreen();
        } else {
            finishAfterAd();
        }
        resumePending = true;
    }

    public final void closeScreen() {
        finish();
    }

    @Override
    public void finish() {
        try {
            // Returns early on a second finish, since the ad callbacks, onResume and
            // onActivityResult can each request closing.
            if (isFinishing()) return;
            viewsReady = false;
            super.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.utwrobu;
    }

    public final boolean checkAdReady() {
        // Overwrites the field as well as returning it, so the final check at step 100 can turn
        // adReady back to false.
        adReady = AccountManager.getInstance().isLoaded(StringCipher.decode(new byte[]{}, new byte[]{}));
        return adReady;
    }

    public final void finishAfterAd() {
        // Uses the cached flag rather than asking again; if the ad was never seen ready, the
        // screen just finishes.
        if (adReady) {
            AccountManager.getInstance().show(StringCipher.decode(new byte[]{}, new byte[]{}), new AdListener5() {
                @Override
                public void onAdClosed(String s) {
                    super.onAdClosed(s);
                    ProgressActivity.this.finish();
                }

                @Override
                public void onAdFailed() {
                    super.onAdFailed();
                    // A failed show records the failure before the screen closes.
                    onFetchFailed();
                }
            });
        } else {
            finish();
        }
    }

    public final void initViews() {
        viewsReady = true;
        progressGroup = findViewById(R.id.brtw);
        percentText = findViewById(R.id.utoose);
        progressBar = findViewById(R.id.oubrosw);
        startProgress();
        // Issues the ad load request and clears pending finish messages, after the first progress
        // step is already scheduled.
        resetProgressMessages();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent every notification field keeps its default, so no notification events
        // are sent.
        if (intent == null) return;

        fromNotification = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        if (fromNotification) {
            NotificationHelper2.getInstance().resetCounter(207);
            extraValue = intent.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            EventTracker2.sendSource(StringCipher.decode(new byte[]{}, new byte[]{}), extraValue);
            EventTracker2.sendOpen(StringCipher.decode(new byte[]{}, new byte[]{}));
            AppUsageTracker tracker = AppUsageTracker.shared;
            tracker.countFinalStepRefresh();
            tracker.countStepRouting();
        }
    }

    public final void resetProgressMessages() {
        AccountManager.getInstance().load(StringCipher.decode(new byte[]{}, new byte[]{}));
        handler.removeMessages(msgFinish);
    }

    // Advances the progress bar by one step per message until it reaches 100
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == msgProgress) {
                // Ignores a stray step that arrives after completion.
                if (progress >= 100) {
                    return;
                }

                // The start event fires once, on the first step, tagged by whether this is a cold
                // start.
                if (progress == 0) {
                    EventTracker2.sendStart(StringCipher.decode(new byte[]{}, new byte[]{}), StartupManager.getInstance().coldStart ? StringCipher.decode(new byte[]{}, new byte[]{})
                            : StringCipher.decode(new byte[]{}, new byte[]{}));
                }

                // With holdProgress set, the bar stops at 99 and keeps rescheduling, so it reaches
                // 100 only after holdProgress is cleared.
                if (!StartupManager.getInstance().holdProgress || progress < 99) {
                    progress++;
                }
                percentText.setText(progress + StringCipher.decode(new byte[]{}, new byte[]{}));
                progressBar.setProgress(progress);

                // Readiness is polled only at multiples of 10: if the ad loads at step 23, the
                // poll at 30 sees it, the delay drops to 5 ms and errorCode becomes 30, so the
                // remaining 70 steps take about 350 ms.
                if (progress % 10 == 0 && !adReady && (checkAdReady() || StartupManager.skipAd)) {
                    intervalMillis = 5;
                    errorCode = progress;
                }

                if (progress == 50) {
                    EventTracker2.sendSingle(StringCipher.decode(new byte[]{}, new byte[]{}));
                }

                if (progress == 100) {
                    handler.removeCallbacksAndMessages(null);
                    // -1 means polling never saw the ad ready, so readiness is checked once more
                    // for the event; otherwise the event carries the step at which it became
                    // ready.
                    if (errorCode == -1) {
                        EventTracker2.sendTripleDefault(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), checkAdReady() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else {
                        EventTracker2.sendTripleWithValue(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), errorCode);
                    }
                    onProgressDone();
                } else {
                    handler.sendEmptyMessageDelayed(msgProgress, intervalMillis);
                }
            } else if (msg.what == msgFinish) {
                resetProgressMessages();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 888 with result 999 closes this screen; every other result goes straight to
        // the superclass.
        if (requestCode == 888 && resultCode == 999) {
            closeScreen();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back keeps the user on this screen until the progress flow closes it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending steps so the handler does not touch the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumePending) {
            closeScreen();
        }
    }

}
