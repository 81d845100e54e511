/*
 * Shows a loading screen with a Lottie animation, a ticking status label and a scrolling marquee
 * while it waits for an interstitial ad to become ready, then reports the result and moves on.
 * handleIntent starts the animation. Each animation end and each retryMessage calls checkAdLoaded
 * until the ad is ready, the play limit is reached or StartupManager.pending is set, and then
 * finishAndReport runs. Closing the ad launches StartupManager's target activity, or, without
 * network, calls showFallbackContent, which either reveals the web container or finishes. All of
 * this runs on the main thread through the shared handler, and the static statusView links the
 * tick loop to the activity's lifetime.
 */
package sollato;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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
import evlenia.BannerAdManager;
import evlenia.AdListener5;
import evlenia.Analytics;
import evlenia.AppUsageTracker;
import evlenia.BaseAdActivity;
import evlenia.InterstitialAds;
import evlenia.NetworkUtils;
import evlenia.PromptDialogFragment;
import evlenia.ResourceLookup;
import evlenia.StartupManager;
import evlenia.StringCipher;
import evlenia.ThemeHelper;

import java.lang.ref.WeakReference;

public class BrowserActivity extends BaseAdActivity {

    /**
     * Counts finished animation plays; handleIntent never resets it, so a later intent continues
     * from the earlier count.
     */
    public int animationEndCount = 0;
    /**
     * Message code that makes TickHandler call scheduleAdCheck; handleIntent and scheduleAdCheck
     * re-post it every 200 ms while the ad is not ready.
     */
    public static int retryMessage = 777;
    /**
     * Static and only ever incremented; its value modulo 3 picks which status text branch runs.
     */
    public static long tickCounter = 1;
    /**
     * Also used as the request code in launchTargetActivity, which onActivityResult matches as the
     * literal 888.
     */
    public static final int tickMessage = 888;
    /**
     * Message code that makes TickHandler call consumeIntent.
     */
    public static final int intentMessage = 999;
    /**
     * Static so TickHandler can reach it; setupViews assigns it, and onDestroy clears it, which
     * stops the tick loop.
     */
    public static TextView statusView;
    /**
     * Set only by showFallbackContent when it reveals the web container; after that, back finishes
     * the activity instead of opening the exit dialog.
     */
    public boolean fallbackShown = false;
    /**
     * Bound to the main looper, so every tick, retry and intent message runs on the UI thread,
     * interleaved with animation and ad callbacks.
     */
    public final Handler handler = new TickHandler(Looper.getMainLooper(), this);
    public LottieAnimationView loadingAnimation;
    public BaseTitle titleBar;
    public ViewGroup contentContainer;
    public TextView marqueeText;
    public ViewGroup webContainer;
    /**
     * Page value from the intent, replaced by an empty string when absent, so the analytics calls
     * never receive null.
     */
    public String extraPage = "";
    public ViewGroup adContainer;

    /**
     * Holds the activity weakly so queued messages do not keep it alive; get() is dereferenced
     * without a check, so queued messages must be cleared before the activity goes away, as
     * onDestroy does.
     */
    public static class TickHandler extends Handler {
        public final WeakReference<BrowserActivity> activity;

        public TickHandler(@NonNull Looper looper, @NonNull BrowserActivity activity) {
            super(looper);
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == intentMessage) {
                activity.get().consumeIntent(activity.get().getIntent());
                return;
            }
            if (msg.what == tickMessage) {
                // Returning without re-posting is what ends the tick loop once onDestroy has
                // nulled statusView.
                if (statusView == null) return;
                tickCounter++;
                // Starting from 1, the first tick makes the counter 2 (step 2), then 3 (step 0),
                // then 4 (step 1), so the label cycles every 600 ms.
                long step = tickCounter % 3L;
                if (step == 0) {
                    statusView.setText(activity.get().getString(R.string.owutrww) +
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (step == 1) {
                    statusView.setText(activity.get().getString(R.string.owutrww) +
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (step == 2) {
                    statusView.setText(activity.get().getString(R.string.owutrww) +
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                // Re-posts itself, keeping one tick roughly every 200 ms.
                sendEmptyMessageDelayed(tickMessage, 200L);
                return;
            }
            if (msg.what == retryMessage) {
                activity.get().scheduleAdCheck();
            }
        }
    }

    /**
     * Enables JavaScript, wide viewport, overview mode and database storage; the client loads each
     * navigation into the same view itself and returns true, so links stay inside this WebView.
     */
    public final void loadUrlInto(String url, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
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

    /**
     * Asks the interstitial to show, then drops any queued intentMessage so a pending message does
     * not trigger a second show.
     */
    public final void consumeIntent(Intent intent) {
        InterstitialAds.instance().showAd(StringCipher.decode(new byte[]{}, new byte[]{}));
        handler.removeMessages(intentMessage);
    }

    /**
     * When startup is pending, it goes straight to fallback with no analytics. Otherwise it
     * records whether the ad was ready (checkAdLoaded also stops the animation and retries when it
     * is), starts loading the interstitial with its close and failure callbacks, and calls
     * ActivityLauncher.
     */
    public final void finishAndReport() {
        if(StartupManager.pending){
            showFallbackContent();
            return;
        }
        boolean adLoaded = checkAdLoaded();
        Analytics.sendThreeParamsD(StringCipher.decode(new byte[]{}, new byte[]{}),
                adLoaded ? StringCipher.decode(new byte[]{}, new byte[]{})
                        : StringCipher.decode(new byte[]{}, new byte[]{}), extraPage);
        loadInterstitialAd();
        ActivityLauncher.launch(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With five titles, the text begins with 8 spaces and pads each title with 8 on both sides, so
     * neighbouring titles are 16 spaces apart; a marquee TextView scrolls only while focused,
     * hence the focus requests.
     */
    public final void setupMarqueeText() {
        String[] titles = ResourceLookup.getRandomStrings(5);
        StringBuilder sb = new StringBuilder();
        sb.append("        ");
        for (String title : titles) {
            sb.append("        ").append(title).append("        ");
        }
        marqueeText.setText(sb.toString());
        marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marqueeText.requestFocus();
        marqueeText.requestFocusFromTouch();
    }

    /**
     * Title-bar counterpart of the back key, without the exit-listener call.
     */
    private void handleBackClick(View view) {
        if (fallbackShown) {
            finish();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean setupStatusBar() {
        // Status bar icons are dark in light mode and light in dark mode.
        boolean isDarkMode = ThemeHelper.isSystemDarkMode(this);
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor).statusBarDarkFont(!isDarkMode)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.torsbw;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        setupViews();
    }

    /**
     * Views must be found before setupMarqueeText and handleIntent use them; statusView is set
     * before the first tick, which fires 200 ms later.
     */
    public final void setupViews() {
        adContainer = findViewById(R.id.wtsorbe);
        titleBar = findViewById(R.id.rruwouwur);
        titleBar.setBackIcon(R.drawable.rsro);
        titleBar.setTextColor(R.color.trruero);
        titleBar.setTitle(getString(R.string.ow), false);
        titleBar.setBackClickListener(this::handleBackClick);

        statusView = findViewById(R.id.rbrr);
        loadingAnimation = findViewById(R.id.oubotu);
        marqueeText = findViewById(R.id.wtrrsbbb);
        webContainer = findViewById(R.id.ooertr);
        contentContainer = findViewById(R.id.trsubb);

        setupMarqueeText();

        handler.sendEmptyMessageDelayed(tickMessage, 200L);

        handleIntent(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void scheduleAdCheck() {
        // Keeps polling every 200 ms while the ad is not ready and startup is not pending;
        // otherwise it finishes.
        if (!checkAdLoaded() && !StartupManager.pending) {
            handler.sendEmptyMessageDelayed(retryMessage, 200L);
        } else {
            finishAndReport();
        }
    }

    public final void handleIntent(Intent intent) {
        ActivityLauncher.lastIntentTime = System.currentTimeMillis();

        if (intent != null) {
            // key1 takes precedence over key2 when choosing which visit event to track.
            boolean key1 = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            boolean key2 = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            // Read from getIntent(), which inside onNewIntent is the activity's stored intent
            // rather than the new one passed in.
            boolean key3 = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            extraPage = intent.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (extraPage == null) extraPage = "";

            if (key1) {
                Analytics.trackVisit(StringCipher.decode(new byte[]{}, new byte[]{}), extraPage,
                        key3 ? StringCipher.decode(new byte[]{}, new byte[]{})
                                : StringCipher.decode(new byte[]{}, new byte[]{}));
            } else if (key2) {
                Analytics.trackVisit(StringCipher.decode(new byte[]{}, new byte[]{}), extraPage,
                        key3 ? StringCipher.decode(new byte[]{}, new byte[]{})
                                : StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                Analytics.trackVisit(StringCipher.decode(new byte[]{}, new byte[]{}), extraPage,
                        key3 ? StringCipher.decode(new byte[]{}, new byte[]{})
                                : StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            Analytics.sendPairC(StringCipher.decode(new byte[]{}, new byte[]{}), extraPage);
            Analytics.markStart(StringCipher.decode(new byte[]{}, new byte[]{}));
            AppUsageTracker tracker = AppUsageTracker.shared;
            tracker.countFinalStepRefresh();
            tracker.countStepRouting();
        }
        // Stops before any animation work when the views do not exist yet.
        if (loadingAnimation == null) return;

        // Number of animation plays allowed before giving up on the ad; the default is 3.
        int maxAnimationPlays = StartupManager.instance().getIntSetting(
                StringCipher.decode(new byte[]{}, new byte[]{}), 3);

        contentContainer.setVisibility(android.view.View.VISIBLE);
        webContainer.setVisibility(android.view.View.INVISIBLE);

        // Clearing listeners first stops a repeated handleIntent from stacking listeners, so each
        // play end is handled once.
        loadingAnimation.removeAllAnimatorListeners();
        loadingAnimation.cancelAnimation();
        loadingAnimation.playAnimation();
        loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFinishing()) return;
                animationEndCount++;
                // With a limit of 3: the first and second ends keep waiting if the ad is not
                // ready, and the third end (count 3) calls finishAndReport whether or not the ad
                // is ready.
                if (animationEndCount < maxAnimationPlays) {
                    if (checkAdLoaded() || StartupManager.pending) {
                        finishAndReport();
                    } else {
                        // Removing before sending keeps at most one retry queued.
                        handler.removeMessages(retryMessage);
                        handler.sendEmptyMessageDelayed(retryMessage, 200L);
                        loadingAnimation.setRepeatCount(0);
                        loadingAnimation.playAnimation();
                    }
                } else {
                    finishAndReport();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        consumeIntent(intent);

    }

    public final void loadInterstitialAd() {
        // adsEnabled comes from the base class; when it is false, no callbacks are set, so neither
        // the launch nor the fallback follows from here.
        if (adsEnabled) {
            InterstitialAds.instance().loadAd(StringCipher.decode(new byte[]{}, new byte[]{}), new AdListener5() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Ad callbacks can arrive after finish(); this guard skips navigation in that
                    // case.
                    if (isFinishing()) return;
                    // Records the ad as shown before deciding where to go.
                    StartupManager.instance().markAdShown(StringCipher.decode(new byte[]{}, new byte[]{}));
                    if (NetworkUtils.isNetworkAvailable(BrowserActivity.this)) {
                        launchTargetActivity();
                    } else {
                        showFallbackContent();
                    }
                }

                @Override
                public void onAdFailed(String message) {
                    super.onAdFailed(message);
                    if (isFinishing()) return;
                    showFallbackContent();
                }
            });
        }
    }

    /**
     * Request code 888 lets onActivityResult send the user to fallback when the target returns
     * result 999; a failed start is only printed, and this screen stays as it is.
     */
    public final void launchTargetActivity() {
        Class<?> targetActivity = StartupManager.instance().getTargetActivity();
        if (targetActivity != null) {
            try {
                startActivityForResult(new Intent(this, targetActivity), tickMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showFallbackContent();
        }
    }

    /**
     * Has side effects: when the ad is ready, it stops the animation and queued retries, ending
     * both waiting loops.
     */
    public final boolean checkAdLoaded() {
        boolean isReady = InterstitialAds.instance().isReady(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (isReady) {
            loadingAnimation.cancelAnimation();
            handler.removeMessages(retryMessage);
        }
        return isReady;
    }

    public final void showWebContent(Intent intent) {
        if (webContainer != null) {
            // A new WebView replaces whatever the container held; the URL comes from a startup
            // setting with a default value.
            WebView webView = new WebView(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            webContainer.removeAllViews();
            webContainer.addView(webView);
            String url = StartupManager.instance().getStringSetting(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            loadUrlInto(url, webView);
        }
    }

    public final void showExitDialog() {
        PromptDialogFragment dialog = new PromptDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog's mode is passed as the integer 6 in its arguments, and the host activity is
        // set before it is shown.
        bundle.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), 6);
        dialog.setArguments(bundle);
        dialog.setHostActivity(this);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888 && resultCode == 999) {
            showFallbackContent();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: once fallback is showing, the exit listener is notified and the
        // activity finishes; before that, the exit dialog opens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fallbackShown) {
                if (StartupManager.instance().getExitListener() != null) {
                    StartupManager.instance().getExitListener().onExit(StartupManager.instance().exitTag);
                }
                finish();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only focus gains are passed to super; focus losses are ignored.
        if (hasFocus) {
            super.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears every queued tick, retry and intent message so TickHandler never dereferences
            // a collected activity.
            handler.removeCallbacksAndMessages(null);
        }
        // Resets the shared launch timestamp and releases the static view, which also ends the
        // tick loop.
        ActivityLauncher.lastIntentTime = 0;
        statusView = null;
    }

    public final void showFallbackContent() {
        // Without a default activity, it hides the loading content and title and shows the web
        // container, then marks fallback as shown; with one, it simply finishes and fallbackShown
        // stays false.
        if (StartupManager.instance().defaultActivity == null) {
            contentContainer.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            webContainer.setVisibility(View.VISIBLE);
        } else {
            if (isFinishing()) return;
            finish();
            return;
        }
        fallbackShown = true;
    }

    @Override
    public void logPage(String screenName) {
        // Every logged page also attempts to load the banner.
        super.logPage(screenName);
        loadAdBanner();
    }

    public final void loadAdBanner() {
        // The banner appears only when startup is not pending, the container exists, the manager
        // allows it, ads are enabled and the base class is not navigating.
        if (StartupManager.pending) return;
        boolean shouldShowAd = BannerAdManager.getInstance().checkAdEnabled(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (adContainer != null && shouldShowAd && adsEnabled && !navigating) {
            adContainer.setVisibility(View.VISIBLE);

            BannerAdManager.getInstance().showAd(StringCipher.decode(new byte[]{}, new byte[]{}),
                    adContainer, new ActivityRefListener(new WeakReference<>(this)));
        }
    }

}
