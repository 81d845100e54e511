/*
 * Splash screen that runs a guide screen, an animation and an ad-load poll before handing over to
 * OnboardingActivity. initViews preloads an ad, records a first-run flag and starts
 * GuideWaitActivity for a result. A done result starts the Lottie animation, and a cancel result
 * goes straight to onboarding. Each time the animation ends it checks the pending flag, ad
 * readiness and the network, then either replays or leaves, and between rounds a main-looper
 * handler polls every 200 ms through scheduleNextStep. onDestroy clears the handler's queue.
 */
package sollato;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;

import evlenia.AdManager;
import evlenia.BaseActivity;
import evlenia.EventTracker2;
import evlenia.FeatureFlags;
import evlenia.MmkvPrefs;
import evlenia.NetworkUtils;
import evlenia.StartupManager;
import evlenia.StringCipher;

import java.lang.ref.WeakReference;

public class SplashActivity2 extends BaseActivity {

    /**
     * The msg.what value that marks poll messages, shared by the handler and every removeMessages
     * call.
     */
    public static int MSG_POLL_AD = 777;

    public static final int REQUEST_GUIDE = 10;

    /**
     * Must match GuideWaitActivity's private codes 0 and 1; these names shadow the Activity
     * constants, and 0 equals Activity.RESULT_CANCELED.
     */
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_DONE = 1;

    public LottieAnimationView animationView;
    public int attempts = 0;
    public boolean firstRun = false;
    public final Handler handler = new DelayHandler(Looper.getMainLooper(), this);

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        prepareAds();
        checkFirstRun();
        EventTracker2.logValue(
                StringCipher.decode(new byte[]{}, new byte[]{}),
                String.valueOf(firstRun)
        );
    }

    @Override
    public boolean isImmersionEnabled() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    public final void launchGuide() {
        Intent it = new Intent(this, GuideWaitActivity.class);
        startActivityForResult(it, REQUEST_GUIDE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than 0 and 1 are ignored, which leaves the splash on screen.
        if (requestCode == REQUEST_GUIDE) {
            if (resultCode == RESULT_DONE) {
                startIntroAnimation();
            } else if (resultCode == RESULT_CANCELED) {
                openOnboarding();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void checkFirstRun() {
        // Read with a default of false before a true flag is stored and the guide is launched.
        firstRun = (boolean) MmkvPrefs.get(
                getApplicationContext(),
                StringCipher.decode(new byte[]{}, new byte[]{}),
                false
        );
        MmkvPrefs.put(
                getApplicationContext(),
                StringCipher.decode(new byte[]{}, new byte[]{}),
                true
        );
        launchGuide();
    }

    // Keeps polling every 200 ms until the ad is loaded or polling is no longer wanted.
    public final void scheduleNextStep() {
        // Only reached after startIntroAnimation, since polls are first posted from
        // onAnimationEnd, so animationView is already set when tryStopAnimation dereferences it.
        boolean animationStopped = tryStopAnimation();
        if (animationStopped
                || StartupManager.pending
                || !FeatureFlags.isAvailable(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            EventTracker2.sendPairDefault(
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{})
            );
            openOnboarding();
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_POLL_AD, 200);
    }

    public final boolean tryStopAnimation() {
        AdManager manager = AdManager.getInstance();
        boolean ready = manager.isLoaded(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (ready) {
            // Removes any queued poll so the loop cannot fire again once readiness is seen, and
            // cancelAnimation stops the current round.
            handler.removeMessages(MSG_POLL_AD);
            animationView.cancelAnimation();
        }
        return ready;
    }

    public final void startIntroAnimation() {
        animationView = findViewById(R.id.oubotu);
        animationView.playAnimation();
        // With the default of 3, the first two ends bring attempts to 1 and 2 and replay; on the
        // third end attempts is 3, not below 3, so onboarding opens. A value of 1 or less leaves
        // after the first round.
        int maxRounds = StartupManager
                .getInstance()
                .getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 3);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // The checks run in a fixed order: pending startup, then a ready ad, then the
                // network. Each one exits to onboarding before a retry is counted.
                if (StartupManager.pending) {
                    openOnboarding();
                    return;
                }
                if (tryStopAnimation()) {
                    EventTracker2.sendPairDefault(
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{})
                    );
                    openOnboarding();
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    EventTracker2.sendPairDefault(
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{})
                    );
                    openOnboarding();
                    return;
                }
                attempts++;
                // Replays the animation and polls again until the round limit is reached.
                if (attempts < maxRounds) {
                    // Clearing first keeps at most one poll queued, since the previous round may
                    // still have one pending.
                    handler.removeMessages(MSG_POLL_AD);
                    handler.sendEmptyMessageDelayed(MSG_POLL_AD, 200);
                    // A repeat count of 0 makes each replay a single pass, so onAnimationEnd fires
                    // once per round.
                    animationView.setRepeatCount(0);
                    animationView.playAnimation();
                } else {
                    EventTracker2.sendPairDefault(
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{})
                    );
                    openOnboarding();
                }
            }
        });
    }

    public static class DelayHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding the activity, and onDestroy
         * removes them.
         */
        public final WeakReference<SplashActivity2> activityRef;
        public DelayHandler(@NonNull Looper looper, SplashActivity2 activity) {
            super(looper);
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_POLL_AD) {
                activityRef.get().scheduleNextStep();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed for the whole splash, so the back key cannot leave it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void prepareAds() {
        // Preloading starts in initViews, before the guide is launched, so the ad can load while
        // the guide is shown.
        AdManager.getInstance()
                .preload(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public final void openOnboarding() {
        navigateTo(OnboardingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.orbooroer;
    }
}
