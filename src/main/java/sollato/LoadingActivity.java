/*
 * Runs the launch screen: after the system splash, it either sends a first-time user to
 * WelcomeActivity or shows a 0–100 progress bar that then shows an ad and opens MainActivity.
 * Setup can start from two places, an idle handler and the splash exit listener. Whichever runs
 * first does it, and loadingGroup and splashFinished stop the other from repeating it.
 * progressHandler drives the counter on the main looper. When it reaches 100, continueFlow hands
 * off to the ad. If the activity is in the background at that point, complianceState records the
 * pending step and onResume replays it.
 */
package sollato;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.cytabex.browser.R;
import com.gyf.immersionbar.ImmersionBar;

import evlenia.AccountManager;
import evlenia.AccountManager2;
import evlenia.AdHelper;
import evlenia.AdListener5;
import evlenia.ActivityStack;
import evlenia.AnalyticsEvents;
import evlenia.ComplianceState;
import evlenia.ConfigManager;
import evlenia.ConfigPrefs;
import evlenia.EventTracker2;
import evlenia.MmkvPrefs;
import evlenia.NotificationHelper2;
import evlenia.StartupManager;
import evlenia.StringCipher;
import evlenia.ThrottleState;
import evlenia.ThrottleUtils;

public class LoadingActivity extends FragmentActivity {
    /**
     * Decoded once when the class loads; nothing in this class reads it.
     */
    public static final String decodedText = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Message codes for progressHandler. They are compile-time constants, so the switch can use
     * them as case labels.
     */
    public final int progressMessage = 111;
    public final int resetMessage = 222;
    public TextView progressText;
    public ProgressBar progressBar;
    public Group loadingGroup;
    /**
     * Set by checkAdLoaded. Volatile so a value written from an ad callback thread is seen by the
     * handler on the main thread.
     */
    public volatile boolean adLoaded = false;
    /**
     * Once true, the next onResume opens MainActivity. startProgress, openWelcome and
     * openMainActivity clear it.
     */
    public volatile boolean pendingMain = false;
    public boolean isForeground = false;
    public int progressCounter = 0;
    /**
     * Stays -1 unless an ad became ready before 100; it then holds the percent at which that was
     * seen, for the final event.
     */
    public int resultCode = -1;
    public boolean firstLaunch = false;
    /**
     * Milliseconds between progress steps. startProgress recomputes it, and it drops to 5 once an
     * ad is ready.
     */
    public int stepDelay = 60;
    public boolean splashFinished = false;
    public ComplianceState complianceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The splash screen must be installed before super.onCreate, or the splash theme is not
        // applied.
        final SplashScreen splashScreen = SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setOnExitAnimationListener(provider -> onSplashExit(provider));
        // finisch 对应activity
        ActivityStack.getInstance().finishPendingActivitiesExcept(LoadingActivity.class, MainActivity.class);

        // Returning false from onIdleStart removes this idle handler, so it runs at most once, the
        // first time the main queue goes idle.
        ThreadUtils.getMainHandler().getLooper().getQueue().addIdleHandler(this::onIdleStart);
    }

    private boolean onIdleStart() {
        // Skipped if the splash exit has already built the page.
        if (!splashFinished && !isFinishing()) {
            bindAccount();
            ConfigManager.getInstance().load(this, null, null);
            boolean hasWelcomePopup = (boolean) ConfigPrefs.getInstance().get(this,
                    StringCipher.decode(new byte[]{}, new byte[]{}), false);
            // First launch means the stored flag (default true) is still set and the welcome-popup
            // flag is not. For example, stored true with popup false opens the welcome page, and
            // stored true with popup true shows the loading page.
            firstLaunch = (boolean) MmkvPrefs.get(this,
                    StringCipher.decode(new byte[]{}, new byte[]{}), true)
                        && !hasWelcomePopup;
            if (firstLaunch && !StartupManager.getInstance().notifyFlag) {
                openWelcome();
            } else {
                // Clearing the window background avoids drawing it again behind the loading
                // layout.
                getWindow().setBackgroundDrawable(null);
                setContentView(R.layout.loading);
                setupStatusBar();
                isForeground = true;
                initViews();
                AnalyticsEvents.setUserProperty(StringCipher.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(firstLaunch));
                if (!AdHelper
                        .getInstance()
                        .isPreloaded(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    AdHelper
                            .getInstance()
                            .preload(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                handleIntentAction(getIntent());
            }
        }
        // False unregisters this idle handler.
        return false;
    }

    private void onSplashExit(SplashScreenViewProvider splashScreenViewProvider) {
        splashFinished = true;
        // loadingGroup is only non-null after initViews, so it tells whether onIdleStart already
        // built the page.
        if (loadingGroup != null || isFinishing()) {
            // The idle start has set the page up already
            splashScreenViewProvider.remove();
            return;
        }
        bindAccount();
        ConfigManager.getInstance().load(this, null, null);
        boolean hasWelcomePopup = (boolean) ConfigPrefs.getInstance().get(this,
                StringCipher.decode(new byte[]{}, new byte[]{}), false);
        firstLaunch = (boolean) MmkvPrefs.get(this,
                StringCipher.decode(new byte[]{}, new byte[]{}), true)
                    && !hasWelcomePopup;
        if (firstLaunch && !StartupManager.getInstance().notifyFlag) {
            openWelcome();
            splashScreenViewProvider.remove();
        } else {
            // Unlike onIdleStart, this path also calls ensureConfigured before the views start the
            // progress.
            splashScreenViewProvider.remove();
            getWindow().setBackgroundDrawable(null);
            setContentView(R.layout.loading);
            setupStatusBar();
            isForeground = true;
            StartupManager.getInstance().ensureConfigured();
            initViews();
            AnalyticsEvents.setUserProperty(StringCipher.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(firstLaunch));
            if (!AdHelper
                    .getInstance()
                    .isPreloaded(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                AdHelper
                        .getInstance()
                        .preload(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            handleIntentAction(getIntent());
        }
    }

    public final void initViews() {
        loadingGroup = findViewById(R.id.loadingGroup);
        progressText = findViewById(R.id.progressText);
        progressBar = findViewById(R.id.progressBar);

        // Progress starts here only when the welcome page is not being shown; on a first launch it
        // stays idle.
        if (!firstLaunch || StartupManager.getInstance().notifyFlag) {
            startProgress();
            resetAdHelper();
        }
    }

    public boolean setupStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBar)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    /**
     * Registers the ad listener, drops any queued reset message and starts a fresh
     * ComplianceState. Any background step recorded earlier is lost.
     */
    public final void resetAdHelper() {
        AccountManager
                .getInstance()
                .addListener(
                        StringCipher.decode(new byte[]{}, new byte[]{})
                );
        progressHandler.removeMessages(resetMessage);
        complianceState = new ComplianceState();
    }

    /**
     * Logs an analytics event for each of the two recognised launch actions; other actions and a
     * null intent are ignored.
     */
    public final void handleIntentAction(Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                AnalyticsEvents.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            } else if (TextUtils.equals(action, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                AnalyticsEvents.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (null != intent) {
            // setIntent makes openMainActivity copy the extras of this newest intent, not the
            // first launch intent.
            setIntent(intent);
            if (TextUtils.equals(intent.getAction(), StringCipher.decode(new byte[]{}, new byte[]{}))) {
                startProgress();
                resetAdHelper();
            }
            handleIntentAction(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ThrottleState.INSTANCE.refreshKillSwitch();
            isForeground = true;
            // 广告关闭事还原状态
            if (null != complianceState) {
                // Replays what happened while the activity was in the background. State 1:
                // progress finished, so show the ad now. State 2: an ad loaded, so set pendingMain
                // and fall through to open MainActivity below. State 3: the ad failed, so go to
                // MainActivity. Each case resets the state first so it runs only once.
                switch (complianceState.getState()) {
                    case 1:
                        complianceState.reset();
                        loadAndShowAd();
                        return;
                    case 2:
                        complianceState.reset();
                        setPendingMain();
                        break;
                    case 3:
                        complianceState.reset();
                        redirectToMain();
                        return;
                }
            }
            // 广告进度中广告关闭时执行
            if (pendingMain) {
                openMainActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    public final void startProgress() {
        pendingMain = false;
        adLoaded = false;

        if (null != progressText) {
            progressText.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        if (null != progressBar) {
            progressBar.setProgress(0);
        }

        progressCounter = 0;
        // The setting counts tens of milliseconds; the default 4 gives 40 ms per step, about 4 s
        // for 100 steps.
        stepDelay = StartupManager.getInstance().getIntSetting(
                StringCipher.decode(new byte[]{}, new byte[]{}), 4) * 10;

        if (null != loadingGroup) {
            loadingGroup.setVisibility(View.VISIBLE);
        }
        // Removing queued progress messages first keeps two chains of steps from running at once
        // on a restart.
        progressHandler.removeMessages(progressMessage);
        progressHandler.sendEmptyMessageDelayed(progressMessage, stepDelay);
    }

    public final void loadAndShowAd() {
        // Without a login, MainActivity opens at once and no ad is requested.
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountManager
                    .getInstance()
                    .loadAd(StringCipher.decode(new byte[]{}, new byte[]{}),
                            new AdListener5() {
                                @Override
                                public void onAdLoaded(String unitId) {
                                    super.onAdLoaded(unitId);
                                    // In the foreground this only marks pendingMain; MainActivity
                                    // opens from onAdClosed or the next onResume.
                                    if (isForeground) {
                                        setPendingMain();
                                    } else {
                                        if (null != complianceState) {
                                            complianceState.setState(2);
                                        }
                                    }
                                }

                                @Override
                                public void onAdClosed(String unitId) {
                                    super.onAdClosed(unitId);
                                    pendingMain = true;
                                    openMainActivity();
                                }

                                @Override
                                public void onAdFailed() {
                                    super.onAdFailed();
                                    if (isForeground) {
                                        redirectToMain();
                                    } else {
                                        if (null != complianceState) {
                                            complianceState.setState(3);
                                        }
                                    }
                                }
                            });

        } else {
            openMainActivity();
        }
    }

    /**
     * When throttled this returns without starting anything, and the activity stays open.
     */
    public final void openWelcome() {
        if (ThrottleUtils.isRefreshThrottled()) {
            return;
        }
        EventTracker2.sendPairC(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivity(intent);
        pendingMain = false;
        finish();
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        Intent originIntent = getIntent();
        // The two boolean flags from the launching intent are passed on unchanged; each is false
        // if missing.
        boolean action = originIntent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        boolean adBoost = originIntent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), action);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), adBoost);
        startActivity(intent);
        pendingMain = false;
        finish();
    }

    public final void redirectToMain() {
        openMainActivity();
    }

    public final void setPendingMain() {
        pendingMain = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the user cannot leave during loading or the welcome hand-off.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        NotificationHelper2
                .getInstance()
                .onActivityStart(this, -4);
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeground = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 888 with result code 999 leads to MainActivity; any other result is
        // just passed to super.
        if (requestCode == 888 && resultCode == 999) {
            openMainActivity();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any queued progress step from running against a destroyed activity.
        progressHandler.removeCallbacksAndMessages(null);
        // 状态重置
        if (null != complianceState) {
            complianceState.reset();
        }
    }

    @Override
    public void finish() {
        try {
            // Guards against finishing twice, since the ad callbacks and onResume can both reach
            // openMainActivity.
            if (isFinishing()) {
                return;
            }
            progressHandler.removeCallbacksAndMessages(null);
            // finishAndRemoveTask also removes the task this activity is in, not just the activity
            // itself.
            finishAndRemoveTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case progressMessage:
                    // Steps past 100 are ignored; at 100 the chain stops.
                    if (progressCounter < 100) {
                        if (progressCounter == 0) {
                            EventTracker2.sendPairF(StringCipher.decode(new byte[]{}, new byte[]{}),
                                    StartupManager.getInstance().useAlternate ?
                                    StringCipher.decode(new byte[]{}, new byte[]{}) :
                                    StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        // While StartupManager reports foreground, the counter stops at 99 and the
                        // message keeps re-posting until the flag clears.
                        if (!StartupManager.getInstance().foreground || progressCounter < 99) {
                            progressCounter++;
                        }
                        if (null != progressText) {
                            progressText.setText(progressCounter + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        if (null != progressBar) {
                            progressBar.setProgress(progressCounter);
                        }
                        // 每10%更新广告请求状态
                        if (progressCounter % 10 == 0) {
                            if (!adLoaded) {
                                if (checkAdLoaded() || StartupManager.pending) {
                                    stepDelay = 5;
                                    resultCode = progressCounter;
                                }
                            }
                        }
                        // 50% 事件
                        if (progressCounter == 50) {
                            EventTracker2.sendSingle(StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        // 结束
                        if (progressCounter == 100) {
                            // Clears the queue before continueFlow, so no stray step or reset runs
                            // after the hand-off.
                            progressHandler.removeCallbacksAndMessages(null);
                            if (resultCode == -1) {
                                EventTracker2.sendTripleDefault(StringCipher.decode(new byte[]{}, new byte[]{}),
                                        StringCipher.decode(new byte[]{}, new byte[]{}),
                                        checkAdLoaded() ? StringCipher.decode(new byte[]{}, new byte[]{})
                                                : StringCipher.decode(new byte[]{}, new byte[]{}));
                            } else {
                                EventTracker2.sendTripleWithInt(StringCipher.decode(new byte[]{}, new byte[]{}),
                                        StringCipher.decode(new byte[]{}, new byte[]{}),
                                        StringCipher.decode(new byte[]{}, new byte[]{}), resultCode);
                            }
                            continueFlow();
                        } else {
                            progressHandler.sendEmptyMessageDelayed(progressMessage, stepDelay);
                        }
                    }
                    break;
                case resetMessage:
                    resetAdHelper();
                    break;
            }
        }
    };

    public final boolean checkAdLoaded() {
        // Caches the ready state in adLoaded, so the 10% checks stop asking once an ad is ready.
        adLoaded = AccountManager.getInstance().isAdReady(StringCipher.decode(new byte[]{}, new byte[]{}));
        return adLoaded;
    }

    public final void continueFlow() {
        // In the background the ad cannot be shown, so state 1 is left for onResume to replay.
        if (isForeground) {
            loadAndShowAd();
        } else {
            EventTracker2.sendPairE(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            if (null != complianceState) {
                complianceState.setState(1);
            }
        }
    }

    public final void bindAccount() {
        AccountManager2.Companion2.getInstance().bindActivity(this);
    }
}
