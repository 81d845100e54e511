/*
 * Shows a timed loading screen while an interstitial ad loads, then either starts another activity
 * or reveals a web page that was loaded in the background. handleIntent reads the intent extras,
 * logs events, restarts the Lottie progress animation and calls dispatchIntent, which builds the
 * WebView and starts the ad load. Each time the animation ends, the loop count is checked against
 * a setting. While the ad is not ready, retryWhat messages are scheduled on the main-thread
 * handler; once it is ready, or on the last loop, control goes to reportAndProceed. That method
 * shows the interstitial, whose close leads to showErrorOrFinish and whose failure leads to
 * checkNetworkThenLaunch.
 */
package sollato;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.ActivityLauncher;
import evlenia.AdListener5;
import evlenia.AlternateAdManager;
import evlenia.AppUsageTracker;
import evlenia.BannerAdManager;
import evlenia.BaseAdActivity;
import evlenia.DefaultAdManager;
import evlenia.EventTracker2;
import evlenia.NetworkUtils;
import evlenia.NotificationHelper2;
import evlenia.PromptDialogFragment;
import evlenia.StartupManager;
import evlenia.StringCipher;
import evlenia.ThemeUtils;

import java.lang.ref.WeakReference;

/**
 * Ad state such as adsEnabled, and logPage, come from BaseAdActivity. errorShown, declared further
 * down, switches the back key and back icon from opening the exit dialog to finishing.
 */
public class WebViewActivity extends BaseAdActivity {
    // Used both as the loading-text tick message and as the request code of the launched activity
    public static final int LOADING_CODE = 888;

    public ViewGroup adContainer;
    /**
     * The loading screen: handleIntent makes it visible, and showErrorOrFinish hides it when the
     * page is revealed.
     */
    public ViewGroup mainContainer;
    public BaseTitle titleBar;
    /**
     * Holds the single WebView that loadWebPage recreates; it stays INVISIBLE until
     * showErrorOrFinish shows it.
     */
    public ViewGroup webContainer;
    /**
     * Static, so it is shared by every instance. onDestroy sets it to null, and that is what stops
     * the loading-text tick loop.
     */
    public static TextView loadingText;
    /**
     * handleIntent replaces a missing extra with "", so the event calls never receive null here.
     */
    public String pageTag = "";
    /**
     * Chooses which EventTracker2 call variant handleIntent and reportAndProceed use.
     */
    public boolean isNewFlow;
    /**
     * Selects AlternateAdManager over DefaultAdManager for load, readiness and show alike. All
     * three checks read this same flag, so they always hit the same manager.
     */
    public boolean useAlternateSource;
    public LottieAnimationView progressAnim;
    /**
     * Counts finished animation runs. handleIntent compares it against the max setting, and it is
     * not reset when a new intent arrives.
     */
    public int loopCount = 0;
    /**
     * While false, requestInterstitialAd does nothing, so reportAndProceed ends after its logging.
     */
    public boolean interstitialEnabled = true;
    public boolean bannerShown;
    /**
     * Serves as a handler message that re-dispatches the intent, and also as the result code that
     * onActivityResult treats as done.
     */
    public static final int resultDoneMessage = 999;

    /**
     * What-code for the 200 ms ad-readiness polling message.
     */
    public static int retryWhat = 777 ;
    /**
     * Static tick count that drives the three-way loading-text cycle; it is not reset on destroy.
     */
    public static long tickCounter = 1L;

    public final Handler messageHandler = new WeakMessageHandler(Looper.getMainLooper(), this);

    @Override
    public void onInit(Bundle bundle) {
        initViews();
    }


    /**
     * Keeps the activity behind a WeakReference so that queued messages do not keep a destroyed
     * activity reachable; onDestroy also clears the queue.
     */
    public static class WeakMessageHandler extends Handler {
        public final WeakReference<WebViewActivity> activityRef;

        public WeakMessageHandler(@NonNull Looper looper, @NonNull WebViewActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == resultDoneMessage ){
               // Re-runs the WebView build and ad load for the activity's current intent.
               dispatchIntentFor(activityRef.get(),activityRef.get().getIntent());
            }else if (msg.what == LOADING_CODE) {
                    if (loadingText == null) {
                        return;
                    }
                    // tickCounter starts at 1, so the first tick makes it 2 and takes the %3 == 2
                    // branch; the ticks after that cycle through 0, 1, 2.
                    tickCounter++;
                    if (tickCounter % 3 == 0) {
                        loadingText.setText(activityRef.get().getString(R.string.urs)+ StringCipher.decode(new byte[]{},new byte[]{}));
                    } else if (tickCounter % 3 == 1) {
                        loadingText.setText(activityRef.get().getString(R.string.urs)+StringCipher.decode(new byte[]{},new byte[]{}));
                    } else if (tickCounter % 3 == 2) {
                        loadingText.setText(activityRef.get().getString(R.string.urs)+StringCipher.decode(new byte[]{},new byte[]{}));
                    }

                    // Rescheduling itself keeps the ticker running every 200 ms until loadingText
                    // is null or onDestroy removes the messages.
                    sendEmptyMessageDelayed(LOADING_CODE, 200);
                }else if(msg.what == retryWhat){
                    // Each retryWhat message checks the ad once more and either reschedules itself
                    // or proceeds.
                    checkAdAndRecordFor(activityRef.get());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.eeeswtr;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public boolean applyImmersionBar() {
        // The status bar uses dark font on a light system theme and light font in dark mode.
        boolean nightMode = ThemeUtils.isSystemDarkMode(this);
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .statusBarDarkFont(!nightMode)
                .fitsSystemWindows(true)
                .init();
        return false;
    }


    public final void initViews() {
        adContainer = findViewById(R.id.wtsorbe);
        titleBar = findViewById(R.id.rruwouwur);
        titleBar.setBackIcon(R.drawable.rsro);
        titleBar.setTextColor(R.color.trruero);
        titleBar.setTitle(getString(R.string.booebbt),false);

        // Once the page is revealed, the back icon just finishes; before that it asks through the
        // exit dialog. Unlike the back key, it does not call the exit listener.
        titleBar.setBackClickListener(view -> {
            if (errorShown) {
                finish();
            } else {
                showExitDialog();
            }
        });

        loadingText = findViewById(R.id.eborsewrr);
        progressAnim = findViewById(R.id.oubotu);
        // Starts the text ticker before handleIntent so that it animates during the first progress
        // run.
        messageHandler.sendEmptyMessageDelayed(LOADING_CODE, 200);

        webContainer = findViewById(R.id.ooertr);
        mainContainer = findViewById(R.id.trsubb);

        // Must come after every findViewById above, because handleIntent touches mainContainer,
        // webContainer and progressAnim.
        handleIntent(getIntent());
    }

    public final void setupWebView(String url, WebView webView) {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        // Loads every link inside the same WebView. Returning true stops the system from passing
        // the URL to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

        });
        webView.loadUrl(url);
    }

    @Override
    public void logPage(String tag) {
        super.logPage(tag);
        // A banner is attempted each time a page is logged; showBannerAd applies its own guards.
        showBannerAd();
    }

    public final void showBannerAd() {
        if (StartupManager.pending) return;
        boolean bannerReady = BannerAdManager.getInstance().isReady(StringCipher.decode(new byte[]{},new byte[]{}));
        // Needs a container, a ready banner, ads enabled in the base class, and no banner already
        // shown.
        if (adContainer != null && bannerReady && adsEnabled && !bannerShown) {
            adContainer.setVisibility(View.VISIBLE);
            BannerAdManager.getInstance().show(StringCipher.decode(new byte[]{},new byte[]{}), adContainer, new ActivityRefListener(new WeakReference<>(this)));

        }
    }



    public final void requestInterstitialAd() {
        if (interstitialEnabled) {
            if (useAlternateSource) {
                AlternateAdManager.getInstance().show(StringCipher.decode(new byte[]{},new byte[]{}), new AdListener5() {

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        // The isFinishing guard stops callbacks that arrive after the activity is
                        // closing from launching or finishing anything.
                        if (WebViewActivity.this.isFinishing()) return;
                        // A failed interstitial does not end the flow; it goes on to launch the
                        // next activity when the network is up.
                        onAdRetry(WebViewActivity.this);
                    }

                    @Override
                    public void onAdClosed(String unitId) {
                        super.onAdClosed(unitId);
                        if (WebViewActivity.this.isFinishing()) return;
                        onAdClosedFinish(WebViewActivity.this);
                    }

                });
            } else {
                DefaultAdManager.getInstance().show(StringCipher.decode(new byte[]{},new byte[]{}), new AdListener5() {

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        if (WebViewActivity.this.isFinishing()) return;
                        onAdRetry(WebViewActivity.this);
                    }

                    @Override
                    public void onAdClosed(String unitId) {
                        super.onAdClosed(unitId);
                        if (WebViewActivity.this.isFinishing()) return;
                        onAdClosedFinish(WebViewActivity.this);
                    }
                });
            }
        }
    }

    public static void onAdClosedFinish(WebViewActivity webViewActivity) {
        webViewActivity.showErrorOrFinish();
    }


    public static void onAdRetry(WebViewActivity webViewActivity) {
        webViewActivity.checkNetworkThenLaunch();
    }

    public final void showExitDialog() {
        PromptDialogFragment mDialogFragment = new PromptDialogFragment();
        Bundle mBundle = new Bundle();
        // Passes the dialog its single integer argument; the dialog also gets this activity as
        // host so it can reach it.
        mBundle.putInt(StringCipher.decode(new byte[]{},new byte[]{}), 8);
        mDialogFragment.setArguments(mBundle);
        mDialogFragment.setHostActivity(this);
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    public final void reportAndProceed() {
        // While startup is pending, the ad, the logging and the launch are all skipped and the
        // screen resolves at once.
        if (StartupManager.pending) {
            showErrorOrFinish();
            return;
        }
        
        // checkAdLoaded also cancels the animation and the retry messages when the ad is ready, so
        // calling it here stops any polling.
        boolean isReady = checkAdLoaded();

        if (isNewFlow) {
            EventTracker2.sendFourParamsB(StringCipher.decode(new byte[]{},new byte[]{}),
                    isReady ? StringCipher.decode(new byte[]{},new byte[]{}) : StringCipher.decode(new byte[]{},new byte[]{}),
                    pageTag, StringCipher.decode(new byte[]{},new byte[]{}));
        } else {
            EventTracker2.sendThreeParamsD(StringCipher.decode(new byte[]{},new byte[]{}),
                    isReady ? StringCipher.decode(new byte[]{},new byte[]{}) : StringCipher.decode(new byte[]{},new byte[]{}),
                    pageTag);

        }
        requestInterstitialAd();
        ActivityLauncher.logEvent(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}));
    }


    public final void showErrorOrFinish() {
        // With no default activity registered, the web page replaces the loading screen in place;
        // otherwise the activity closes.
        if (StartupManager.getInstance().defaultActivity == null) {
            mainContainer.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            webContainer.setVisibility(View.VISIBLE);
            // Marks the page as shown, which switches the back key and back icon to finishing.
            errorShown = true;
        } else {
            if (isFinishing()) return;
            finish();
        }
    }

    public final void loadWebPage(Intent intent) {
        if (webContainer != null) {
            // A fresh WebView is made on each call, and removeAllViews drops the previous one, so
            // there is only ever one page.
            WebView webView = new WebView(WebViewActivity.this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webContainer.removeAllViews();
            webContainer.addView(webView);

            if (intent != null) {
                // The URL is loaded only when the extra is present; otherwise the container holds
                // a blank WebView.
                if (intent.getStringExtra(StringCipher.decode(new byte[]{},new byte[]{})) != null) {
                    setupWebView( intent.getStringExtra(StringCipher.decode(new byte[]{},new byte[]{})), webView);
                }
            }
        }
    }


    public final void launchNextActivity() {
        Class<?> targetClass = StartupManager.getInstance().getTargetActivity();
        if (targetClass != null) {
            try {

                Intent jumpIntent = new Intent(this, targetClass);
                // LOADING_CODE doubles as the request code checked in onActivityResult.
                startActivityForResult(jumpIntent,LOADING_CODE);
            } catch (Exception e) {
                // A failed start is only printed, so the loading screen stays as it is.
                e.printStackTrace();
            }
        } else {
            // With no target activity, it falls back to revealing the page or finishing.
            showErrorOrFinish();
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the whole flow again for the new intent: logging, the animation restart, the
        // WebView rebuild and the ad load.
        handleIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultDoneMessage (999) from the launched activity resolves this screen; any other
        // result leaves it unchanged.
        if(requestCode == LOADING_CODE){
            if(resultCode == resultDoneMessage){
                showErrorOrFinish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        // Clears the timestamp that handleIntent set, marking this screen as gone.
        ActivityLauncher.lastEventTime = 0;
        // Stops any tick still queued from touching the view and releases the static reference.
        loadingText = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (errorShown) {
                // The exit listener, when one is registered, receives StartupManager's exitExtra
                // before the activity finishes.
                if (StartupManager.getInstance().getExitListener() != null) {
                    StartupManager.getInstance().getExitListener().onExit(StartupManager.getInstance().exitExtra);
                }
                finish();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void checkNetworkThenLaunch() {

        // The failure is recorded before the branch, so it is logged whether or not the launch
        // happens.
        StartupManager.getInstance().recordAdFailure(StringCipher.decode(new byte[]{},new byte[]{}));

        if (NetworkUtils.isNetworkAvailable(this)) {
            launchNextActivity();
        } else {
            showErrorOrFinish();
        }
    }

    public final void handleIntent(Intent intent) {
        ActivityLauncher.lastEventTime = System.currentTimeMillis();

        if (intent != null) {
            NotificationHelper2.getInstance().resetCounter(206);

            String notifyId = intent.getStringExtra(StringCipher.decode(new byte[]{},new byte[]{}));
             pageTag = intent.getStringExtra(StringCipher.decode(new byte[]{},new byte[]{}));
            isNewFlow = intent.getBooleanExtra(StringCipher.decode(new byte[]{},new byte[]{}), false);
            useAlternateSource = intent.getBooleanExtra(StringCipher.decode(new byte[]{},new byte[]{}), false);
          
            if (pageTag == null) {
                pageTag = "";
            }

            // This reads getIntent(), the activity's stored intent, not the argument, so after
            // onNewIntent it still sees the launching intent.
            boolean correctPackage = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{},new byte[]{}), false);
            
            if (isNewFlow) {
                EventTracker2.logWithPageTag(StringCipher.decode(new byte[]{},new byte[]{}), notifyId, pageTag);
            } else {
                EventTracker2.logWithFlag(StringCipher.decode(new byte[]{},new byte[]{}), notifyId,
                        correctPackage ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
                EventTracker2.logSingle(StringCipher.decode(new byte[]{},new byte[]{}));
            }

            EventTracker2.sendPairC(StringCipher.decode(new byte[]{},new byte[]{}), pageTag);

            AppUsageTracker mAppUsageTracker = AppUsageTracker.shared;
            mAppUsageTracker.countFirstStep();
            mAppUsageTracker.initOncePerSession();
        }

        // Without the animation view, the loop and the dispatch below are skipped.
        if(progressAnim == null)return;
        // Number of animation runs before proceeding regardless of ad state; it defaults to 2.
        final int max = StartupManager.getInstance().getIntSetting(StringCipher.decode(new byte[]{},new byte[]{}), 2);

        mainContainer.setVisibility(View.VISIBLE);
        webContainer.setVisibility(View.INVISIBLE);
        // Old listeners are removed first so that a repeated intent does not stack several end
        // handlers.
        progressAnim.removeAllAnimatorListeners();
        progressAnim.cancelAnimation();
        progressAnim.playAnimation();
        progressAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFinishing()) return;
                // With max 2 and no ad, the first end gives loopCount 1, which is less than 2, so
                // a retry is queued and the animation plays again. The second end gives 2 and
                // reports. A ready ad or pending startup reports at once.
                loopCount++;
                if (loopCount < max) {
                    if(!isAdReadyFor(WebViewActivity.this )&& !StartupManager.pending){
                        getMessageHandler(WebViewActivity.this ).removeMessages(getRetryWhat());
                        getMessageHandler(WebViewActivity.this ).sendEmptyMessageDelayed(getRetryWhat(), 200);
                        // A repeat count of 0 makes the replay a single run, which ends and
                        // re-enters this check.
                        getProgressAnim(WebViewActivity.this ).setRepeatCount(0);
                        getProgressAnim(WebViewActivity.this ).playAnimation();
                    }else {
                        reportResultFor(WebViewActivity.this );
                    }
                } else {
                    reportResultFor(WebViewActivity.this );
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // dispatchIntent runs even when the intent is null; the WebView is then created but left
        // blank.
        dispatchIntent(intent);
    }

    /**
     * Set only by showErrorOrFinish when the web page replaces the loading screen.
     */
    public boolean errorShown = false;


    public static void reportResultFor(WebViewActivity webViewActivity) {
        webViewActivity.reportAndProceed();
    }

    public static int getRetryWhat() {
        return retryWhat;
    }

    public static TextView getLoadingText() {
        return loadingText;
    }

    public static long getTickCounter() {
        return tickCounter;
    }

    public static void checkAdAndRecordFor(WebViewActivity webViewActivity){
        webViewActivity.retryAdOrProceed();
    }

    public static void dispatchIntentFor(WebViewActivity webViewActivity, Intent intent) {
        webViewActivity.dispatchIntent(intent);
    }

    public static long nextTick() {
        // Post-increment: with the counter at 5 this returns 5 and leaves it at 6.
        return tickCounter++;
    }

    public static int incrementLoopCount(WebViewActivity webViewActivity) {
        // Returns the value before the increment, in the same way as nextTick.
        return webViewActivity.loopCount++;
    }

    public static int getLoopCount(WebViewActivity webViewActivity) {
        return webViewActivity.loopCount;
    }

    public static Handler getMessageHandler(WebViewActivity webViewActivity) {
        return webViewActivity.messageHandler;
    }

    public static LottieAnimationView getProgressAnim(WebViewActivity webViewActivity) {
        return webViewActivity.progressAnim;
    }

    public static boolean isAdReadyFor(WebViewActivity webViewActivity) {
        return webViewActivity.checkAdLoaded();
    }

    public final boolean checkAdLoaded() {
        boolean ready;
        if (useAlternateSource) {
            ready = AlternateAdManager.getInstance().isReady(StringCipher.decode(new byte[]{},new byte[]{}));
        } else {
            ready = DefaultAdManager.getInstance().isReady(StringCipher.decode(new byte[]{},new byte[]{}));
        }
        // A ready ad also ends the wait: the animation is cancelled and any queued retry is
        // removed.
        if (ready) {
            progressAnim.cancelAnimation();
            messageHandler.removeMessages(retryWhat);
        }
        return ready;
    }

    public final void retryAdOrProceed() {
        boolean ready = checkAdLoaded();
        // Polls every 200 ms until the ad is ready or startup is pending, then proceeds.
        if (!ready && !StartupManager.pending) {
            messageHandler.sendEmptyMessageDelayed(retryWhat, 200);
        } else {
            reportAndProceed();
        }
    }



    public final void dispatchIntent(Intent intent) {
        loadWebPage(intent);
        if (useAlternateSource) {
            AlternateAdManager.getInstance().load(StringCipher.decode(new byte[]{},new byte[]{}));
        } else {
            DefaultAdManager.getInstance().load(StringCipher.decode(new byte[]{},new byte[]{}));
        }
        // Drops any queued re-dispatch so that this intent is not loaded twice.
        messageHandler.removeMessages(resultDoneMessage);

    }

}
