/*
 * Runs the browser's first-launch screen. A progress bar counts to 100 while a reward ad is
 * preloaded; the ad is then shown, and its callbacks end in finishGuideAndGo and openMainScreen,
 * which opens the next activity. For new users, a SetGuideManager chain runs three steps: a
 * permission request, a widget pin and a default-browser prompt. The main-thread handler drives
 * the count. Ads and system dialogs can finish while the fragment is paused, so isResumed,
 * complianceState, guideFinished and the pendingResume/permissionGranted pair carry each outcome
 * into onResume, which completes the deferred step.
 */
package com.cytabex.browser.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import sollato.BatteryParticularsActivity;
import sollato.HomeActivity;
import sollato.OnboardingActivity;
import sollato.ShortcutWidgetProvider;
import sollato.SplashActivity;
import sollato.SplashActivity2;
import sollato.WebActivity;
import sollato.WelcomeActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.cytabex.browser.BoatApplication;
import com.cytabex.browser.R;
import com.cytabex.browser.model.SetGuideTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import evlenia.AdListener5;
import evlenia.AdManager;
import evlenia.AnalyticsEvents;
import evlenia.BaseFragment;
import evlenia.BrowserDialog;
import evlenia.ComplianceState;
import evlenia.DefaultBrowserDialogs;
import evlenia.EventTracker2;
import evlenia.GuideLauncher;
import evlenia.MmkvPrefs;
import evlenia.NotificationHelper2;
import evlenia.PermissionCallback;
import evlenia.RateDialogFragment;
import evlenia.SetGuideManager;
import evlenia.SettingsStore;
import evlenia.StartupManager;
import evlenia.StringChecks;
import evlenia.StringDecoder;
import evlenia.ThrottleUtils;

import java.util.List;

/**
 * The fragment is its own click listener; only the action button is routed to onClick.
 */
public class RocketGuideFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = RocketGuideFragment.class.getSimpleName();
    public TextView linkText;
    public CheckBox agreeCheckBox;
    public TextView actionButton;
    public ViewGroup mainLayout;
    public ViewGroup loadingLayout;
    /**
     * Passed back into each showDefaultBrowserDialog call and replaced by its result; null means
     * no dialog is showing.
     */
    public BrowserDialog adDialog;
    public TextView titleText;
    public Group contentGroup;
    public ProgressBar progressBar;

    public ObjectAnimator pulseAnimator;
    public ObjectAnimator bounceAnimator;
    public AnimatorSet animatorSet;

    /**
     * Read once in onViewReady. When false, the guide chain is skipped and the screen goes
     * straight into the loading state.
     */
    public boolean isNewUser;

    /**
     * Percent shown in titleText and progressBar, from 0 to 100; tickProgress only raises it, by
     * one per tick.
     */
    public int progress = 0;
    /**
     * Progress value at which the ad was first seen ready, or -1 if it never became ready during
     * the count; reported with the final event.
     */
    public int adProgressMark = -1;
    /**
     * Milliseconds between ticks. showLoadingState overwrites it from a setting (default 4, so 40
     * ms), and it drops to 5 once the ad is ready.
     */
    public int tickDelay = 60;
    public long tickIncrement = 1L;
    /**
     * Cached result of the last isAdReady call; once it is true, tickProgress stops polling the ad
     * manager.
     */
    public volatile boolean adLoaded = false;

    /**
     * Message codes for the handler: MSG_TICK advances the bar one step, and MSG_START_PROGRESS
     * reruns startProgressTask.
     */
    public final int MSG_TICK = 1002;
    public final int MSG_START_PROGRESS = 1003;
    /**
     * True when the fragment opened straight into the loading state; only reported with the first
     * tick event.
     */
    public boolean loadingMode = false;
    // Drives the progress ticks and the deferred progress setup
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == MSG_TICK) {
                tickProgress();
            } else if (what == MSG_START_PROGRESS) {
                startProgressTask();
            }
        }
    };
    /**
     * Set when the reward ad records an impression, so a later onResume still leaves the screen;
     * openMainScreen clears it in its finally block.
     */
    public boolean guideFinished = false;
    /**
     * Set when the user confirms the default-browser dialog; onResume checks it together with
     * pendingResume.
     */
    public boolean permissionGranted = false;
    /**
     * Turned on 500 ms after showAdOrGuide, so only a resume after that delay checks the
     * default-browser result.
     */
    public boolean pendingResume = false;

    /**
     * Holds an ad outcome that arrived while paused: state 1 means the ad load is still due, state
     * 3 means the ad completed. onResume reads it and resets it.
     */
    public ComplianceState complianceState;

    /**
     * Recreated with each guide chain in loadNewUserCheck; its scope is cancelled when the
     * permission request returns and in onDetach.
     */
    public GuideLauncher guideTask;
    public SetGuideManager guideManager;
    /**
     * Copied from the isGuided flag of the last notify or set-default step; cancelGuideTask only
     * advances the manager while it is true.
     */
    public boolean guideTaskRunning = false;
    public boolean adShown = false;



    public static String[] permissions ={};

    @Override
    public int getLayoutResId() {
        return R.layout.utoorose;
    }

    @Override
    public void onViewReady(View view) {
        // Set here as well as in onResume, so a count that ends before the first onResume still
        // loads the ad directly.
        isResumed = true;

        // An unset flag reads as true, so a missing value counts as a new user.
        isNewUser = (Boolean) MmkvPrefs.get(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        EventTracker2.sendPairG(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyImmersiveBar();
        setupViews(view);
        // Shared startup timing fields in StartupManager; onDetach sets started back to false.
        StartupManager.startTime = System.currentTimeMillis();
        StartupManager.started = true;
        // runIdleSetup runs once the main queue has no pending work, so the guide chain and
        // permission checks wait for it. Returning false removes the idle handler after that
        // single run.
        ThreadUtils.getMainHandler().getLooper().getQueue().addIdleHandler(() -> runIdleSetup());
    }

    /**
     * Order is: start the button pulse, start the guide chain, conditionally cancel pending
     * notifications, then check legacy permissions.
     */
    private boolean runIdleSetup() {
        startScaleAnimation(actionButton);
        loadNewUserCheck();
        if (StringChecks.checkStringFlag(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            NotificationHelper2.getInstance().cancelPending(BoatApplication.appContext);
        }
        requestLegacyPermissions();
        return false;
    }

    /**
     * Reached from the widget step of the guide chain. Requests the shortcut widget pin, then
     * stores a true flag in the default MMKV store.
     */
    public final void markGuideShown() {
        ShortcutWidgetProvider.requestPinWidget(requireActivity());
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Pulses the view between 80% and 100% of its size around its centre, 800 ms each way,
     * repeating until onDetach calls clearAnimation.
     */
    public final void startScaleAnimation(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Picks the next screen from a stored int (default 0): 2 opens HomeActivity and 3 opens
     * BatteryParticularsActivity. Any other value opens SplashActivity2 when a startup flag is on
     * (its default) or OnboardingActivity when it is off. For example, a stored 5 with the flag
     * unset opens SplashActivity2. The host activity then finishes, so Back does not return here.
     */
    public final void openMainScreen() {
        try {
            Intent intent = new Intent();
            int guideType = (int) MmkvPrefs.get(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (guideType == 2) {
                intent.setClass(getContext(), HomeActivity.class);
            } else if (guideType == 3) {
                intent.setClass(getContext(), BatteryParticularsActivity.class);
            } else if (StartupManager.getInstance().getBooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                EventTracker2.sendPairE(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setClass(getContext(), SplashActivity2.class);
            } else {
                EventTracker2.sendPairE(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setClass(getContext(), OnboardingActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            // Any failure, such as the fragment no longer being attached, is caught and only
            // printed.
            e.printStackTrace();
        } finally {
            // Cleared whether or not the launch succeeded, so onResume does not try the jump
            // again.
            guideFinished = false;
        }
    }

    /**
     * Binds views by id and picks the starting state. New users keep mainLayout with the content
     * group hidden and no ticks posted yet. Returning users go straight into showLoadingState,
     * which starts the ticks.
     */
    public final void setupViews(View view) {
        linkText = view.findViewById(R.id.bst);
        agreeCheckBox = view.findViewById(R.id.rbb);
        actionButton = view.findViewById(R.id.bobbbr);
        actionButton.setOnClickListener(this);
        mainLayout = view.findViewById(R.id.ttbwbort);
        loadingLayout = view.findViewById(R.id.rbruut);
        contentGroup = view.findViewById(R.id.uuurbrub);
        titleText = view.findViewById(R.id.eoo);
        progressBar = view.findViewById(R.id.brbro);

        mainLayout.setVisibility(View.VISIBLE);
        contentGroup.setVisibility(View.INVISIBLE);
        if (isNewUser) {
            mainLayout.setVisibility(View.VISIBLE);
            contentGroup.setVisibility(View.INVISIBLE);
            loadingMode = false;
        } else {
            showLoadingState();
            loadingMode = true;
        }

        // Runs on both paths; it preloads the ad and creates complianceState but posts no
        // MSG_TICK.
        startProgressTask();
    }

    /**
     * Sets up the status bar through ImmersionBar with R.id.errbb as the status bar view; a
     * failure is only printed.
     */
    public final void applyImmersiveBar() {
        try {
            ImmersionBar.with(this)
                    .statusBarView(R.id.errbb)
                    .fitsSystemWindows(true)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the ad preload before the count so the ad can be ready by 100, and gives the fragment
     * a fresh ComplianceState. Removing MSG_START_PROGRESS drops any queued repeat of this setup.
     */
    public final void startProgressTask() {
        try {
            AdManager.getInstance().preload(StringDecoder.decode(new byte[]{}, new byte[]{}));
            complianceState = new ComplianceState();
            handler.removeMessages(MSG_START_PROGRESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances the bar one step per MSG_TICK and reposts itself after tickDelay until progress
     * reaches 100. Once progress is 100, further calls do nothing.
     */
    public final void tickProgress() {
        if (progress < 100) {
            // Logged once per count, tagged with loadingMode.
            if (progress == 0) {
                EventTracker2.sendPairF(StringDecoder.decode(new byte[]{}, new byte[]{}),String.valueOf(loadingMode));
            }
            // While StartupManager reports foreground, the bar halts at 99 and keeps reposting at
            // that value until foreground turns false. Outside the foreground it climbs to 100.
            if (!StartupManager.getInstance().foreground || progress < 99) {
                progress++;
            }
            titleText.setText(progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
            progressBar.setProgress(progress);
            // Polls the ad on every tenth step until it is first ready, then shortens ticks to 5
            // ms and records the step. Example: ready at 30 with a 40 ms delay means the last 70
            // steps take about 350 ms instead of 2.8 s.
            if (progress % 10 == 0 && !adLoaded && isAdReady()) {
                tickDelay = 5;
                adProgressMark = progress;
            }
            if (progress == 50) {
                EventTracker2.sendSingle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 50% progress reached
            }
            // At 100 no further tick is posted; the outcome is logged and showGuideAd takes over.
            if (progress == 100) {
                handler.removeCallbacksAndMessages(MSG_TICK);
                if (adProgressMark == -1) {
                    // A mark of -1 means the ad was never seen ready during the count, so
                    // readiness is checked once more for the event.
                    EventTracker2.sendTripleDefault(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}), isAdReady() ? StringDecoder.decode(new byte[]{-41}, new byte[]{}) : StringDecoder.decode(new byte[]{127}, new byte[]{}));
                } else {
                    EventTracker2.sendTripleWithIndex(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), adProgressMark);
                }
                EventTracker2.sendSingleD(StringDecoder.decode(new byte[]{}, new byte[]{}));
                showGuideAd();
            } else {
                handler.sendEmptyMessageDelayed(MSG_TICK, tickDelay);
            }
        }
    }

    /**
     * Updates adLoaded as a side effect, which is what stops tickProgress from polling after the
     * first true result.
     */
    public final boolean isAdReady() {
        adLoaded = AdManager.getInstance().isReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaded;
    }

    /**
     * Called from the action button; switches to the loading view and starts the ticks.
     */
    public final void beginLoading() {
        showLoadingState();
    }

    /**
     * Registers the permission callback, then starts the NOTIFICATION guide over WelcomeActivity.
     * Grant and denial both cancel the guide scope and call cancelGuideTask, so the chain moves on
     * either way. Returns without doing anything when the fragment is detached.
     */
    public final void requestPermissions() {
        if (getActivity()==null){
            return;
        }
        EventTracker2.sendSingleC(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Showing Android permission dialog
        StringChecks.newRequest(requireActivity())
                .withPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                         if (guideTask!=null){
                             guideTask.cancelScope();
                         }
                        AnalyticsEvents.logKeyEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventTracker2.sendFourParamsC(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                         EventTracker2.sendSingleD(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // On grant, pending notifications are cleared through NotificationHelper2
                        // before the chain advances.
                        NotificationHelper2.getInstance().cancelPending(requireActivity());
                        cancelGuideTask();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        PermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        if (guideTask!=null){
                            guideTask.cancelScope();
                        }
                        AnalyticsEvents.logKeyEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        cancelGuideTask();
                    }
                });
        if (guideTask!=null){
            guideTask.startGuide(SetGuideTask.NOTIFICATION, WelcomeActivity.class);
        }
    }

    /**
     * Moves the guide manager to its next step, but only when the current step set
     * guideTaskRunning. The rate dialog cancel, the permission results and the default-browser
     * checks in onResume all end here.
     */
    public final void cancelGuideTask() {
        if (guideTaskRunning) {
            guideManager.finishStep();
        }
    }

    /**
     * Shows the default-browser dialog and sets up the checks for when the user returns. A null
     * result means no dialog was shown: if the helper launched settings, SplashActivity opens
     * after 400 ms; otherwise pendingPrompt is set so onResume still checks the outcome.
     */
    public final void showAdOrGuide() {
        if ((adDialog = DefaultBrowserDialogs.showDefaultBrowserDialog(requireActivity(), adDialog, new DefaultBrowserDialogs.DefaultBrowserCallback() {
            @Override
            public void onCancel() {
                if (adDialog != null && adDialog.isShowing()) {
                    adDialog.dismiss();
                }
                // Cancelling restarts the guide chain with a new SetGuideManager instead of
                // advancing the current one.
                loadNewUserCheck();
            }

            @Override
            public void onConfirm() {
                // Only records the confirmation; onResume checks whether the app actually became
                // the default.
                permissionGranted = true;
            }
        })) == null) {
            if (DefaultBrowserDialogs.settingsLaunched) {
                ThreadUtils.getMainHandler().postDelayed(() -> {
                    startSplashActivity();
                }, 400);
            }
        }
        if (adDialog == null && !DefaultBrowserDialogs.settingsLaunched) {
            DefaultBrowserDialogs.pendingPrompt = true;
            // Default browser prompt pending
        } else {
            if (adDialog != null && adDialog.getContentView() != null) {
                adDialog.getContentView().setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adDialog == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        AnalyticsEvents.logBundleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        ThreadUtils.getMainHandler().postDelayed(this::markPendingResume, 500);
    }

    private void markPendingResume() {
        pendingResume = true;
    }

    /**
     * Shared exit for the ad and activity-result paths: writes a false flag to MmkvPrefs and a
     * true flag to SettingsStore, then leaves through openMainScreen.
     */
    public final void finishGuideAndGo() {
        try {
            MmkvPrefs.put(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            SettingsStore.getInstance().put(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            openMainScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tick delay is an int setting times ten, so the default 4 gives 40 ms per step and about
     * 4 s for a full count. Any queued tick is removed before a new one is posted, so a second
     * button press does not double the tick rate.
     */
    public final void showLoadingState() {
        tickDelay = StartupManager.getInstance().getIntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 4) * 10;
        mainLayout.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        contentGroup.setVisibility(View.VISIBLE);
        // After onDetach the handler is null and no tick is posted.
        if (handler != null) {
            handler.removeMessages(MSG_TICK);
            handler.sendEmptyMessageDelayed(MSG_TICK, tickDelay);
        }
    }

    /**
     * Loads the reward ad at once when resumed; otherwise stores state 1 so onResume loads it on
     * return.
     */
    public final void showGuideAd() {
        if (isResumed) {
            loadRewardAd();
        } else {
            EventTracker2.sendPairM(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (complianceState != null) {
                complianceState.setState(1);
            }
        }
    }

    /**
     * The ad callbacks: an impression sets guideFinished, dismissal leaves at once, and completion
     * leaves when resumed or stores state 3 for onResume when paused.
     */
    public final void loadRewardAd() {
        AdManager.getInstance().loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}), true, new AdListener5() {
            @Override
            public void onAdImpression(String placementId) {
                super.onAdImpression(placementId);
                guideFinished = true;
            }

            @Override
            public void onAdDismissed(String placementId) {
                super.onAdDismissed(placementId);
                finishGuideAndGo();
            }

            @Override
            public void onAdCompleted() {
                super.onAdCompleted();
                if (isResumed) {
                    finishOnboarding();
                } else {
                    if (complianceState != null) {
                        complianceState.setState(3);
                    }
                }
            }
        });
    }

    /**
     * Starts a fresh guide chain, for new users only. Each call replaces guideTask and
     * guideManager and calls finishStep once to run the first step. Later steps come through
     * cancelGuideTask. The notify step leads to the permission flow, the widget step to
     * markGuideShown, and the set-default step to the default-browser dialog.
     */
    public final void loadNewUserCheck() {
        if (!isNewUser) {
            return;
        }
        guideTask = new GuideLauncher();
        guideManager = new SetGuideManager(StringDecoder.decode(new byte[]{}, new byte[]{}));

        guideManager.setGuideListener(new SetGuideManager.GuideListener() {
            @Override
            public void onNotify(boolean isGuided) {
                EventTracker2.sendPairH(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                guideTaskRunning = isGuided;
                showPermissionDialog();
            }

            @Override
            public void onWidget(boolean isGuided) {
                EventTracker2.sendPairH(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The widget step leaves guideTaskRunning unchanged and calls nothing that
                // advances the chain.
                markGuideShown();
            }

            @Override
            public void onSetDefault(boolean isGuided) {
                EventTracker2.sendPairH(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                guideTaskRunning = isGuided;
                showAdOrGuide();
            }
        });
        guideManager.finishStep();
    }

    /**
     * Below API 33, a RateDialogFragment comes first and the request runs only on confirm, while
     * cancel advances the chain. From API 33 the request runs at once. The SDK level is logged
     * only on the older path.
     */
    public final void showPermissionDialog() {
        EventTracker2.sendSingle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Permission flow started
        AnalyticsEvents.logKeyEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion < 33) {
            AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}),String.valueOf(sdkVersion));
            EventTracker2.sendPairH(StringDecoder.decode(new byte[]{}, new byte[]{}),String.valueOf(sdkVersion));

            RateDialogFragment rateDialog = new RateDialogFragment();
            rateDialog.setListener(new RateDialogFragment.Listener() {
                @Override
                public void onConfirm() {
                    requestPermissions();
                }

                @Override
                public void onCancel() {
                    AnalyticsEvents.logKeyEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cancelGuideTask();
                }
            });
            rateDialog.show(getChildFragmentManager());
        } else {
            requestPermissions();
        }
    }

    /**
     * Builds two tappable, underlined links inside the formatted R.string.oossubw text, each
     * opening WebActivity with its own pair of string resources. Both parts must appear in the
     * formatted text; otherwise indexOf returns -1 and setSpan throws. Called on every resume, so
     * the text is rebuilt each time.
     */
    public final void setupLinkText() {
        String part1 = getString(R.string.ret);
        String part2 = getString(R.string.boooow);
        String fullText = getString(R.string.oossubw, part1, part2);
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        int startIdx = fullText.indexOf(part1);
        int endIdx = startIdx + part1.length();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                EventTracker2.sendSingleB(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WebActivity.start(getActivity(), getString(R.string.rrorretr), getString(R.string.brtw));
            }
        };
        spannable.setSpan(clickableSpan1, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String linkColor = StringDecoder.decode(new byte[]{}, new byte[]{});
        // An empty colour string adds no colour span and keeps the TextView's colour; any other
        // value must be accepted by Color.parseColor, or it throws.
        ForegroundColorSpan colorSpan1 = linkColor.isEmpty() ? null : new ForegroundColorSpan(Color.parseColor(linkColor));
        if (colorSpan1 != null) {
            spannable.setSpan(colorSpan1, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        UnderlineSpan underline = new UnderlineSpan();
        spannable.setSpan(underline, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link runs from the first match of part2 to the end of the text. For example,
        // with fullText "A and B." and part2 "B", it covers "B." including the period.
        startIdx = fullText.indexOf(part2);
        endIdx = fullText.length();
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                EventTracker2.sendSingleB(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WebActivity.start(getActivity(), getString(R.string.oeb), getString(R.string.rbbro));
            }
        };
        spannable.setSpan(clickableSpan2, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (colorSpan1 != null) {
            // A separate span object with the same colour is needed, because setting one span
            // instance again moves it rather than adding a second range.
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(colorSpan1.getForegroundColor());
            spannable.setSpan(colorSpan2, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        UnderlineSpan underline2 = new UnderlineSpan();
        spannable.setSpan(underline2, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero highlight colour is transparent, so a tap leaves no background;
        // LinkMovementMethod is what delivers taps to the ClickableSpans.
        linkText.setHighlightColor(0);
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        linkText.setText(spannable);
    }

    /**
     * Every tap logs the checkbox state and writes a true setting. ThrottleUtils then decides
     * whether the tap starts loading and sends the start events.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.bobbbr) {
            if (agreeCheckBox != null) {
                AnalyticsEvents.logPairEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),String.valueOf(agreeCheckBox.isChecked()));
            }
            SettingsStore.getInstance().put(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (!ThrottleUtils.isRefreshThrottled()) {
                beginLoading();
                EventTracker2.sendSingleB(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker2.sendSingleD(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StartupManager.reportDuration(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stops the ticks and drops the handler, ends the button pulse, removes animator listeners,
     * resets complianceState and cancels the guide scope.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        StartupManager.started = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (actionButton != null) {
            actionButton.clearAnimation();
        }
        if (pulseAnimator != null) {
            pulseAnimator.removeAllListeners();
            pulseAnimator.removeAllUpdateListeners();
        }
        if (bounceAnimator != null) {
            bounceAnimator.removeAllListeners();
            bounceAnimator.removeAllUpdateListeners();
        }
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        if (complianceState != null) {
            complianceState.reset();
        }
        if (guideTask != null) {
            guideTask.cancelScope();
        }
    }

    /**
     * True from onViewReady or onResume until onPause or onStop; ad callbacks read it to act at
     * once or defer through complianceState.
     */
    public boolean isResumed = false;


    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Deferred outcomes are handled in order. complianceState 1 loads the ad and 3 leaves the
     * screen, each returning early. Next, guideFinished leaves the screen, the link text is
     * rebuilt, and the default-browser return is checked.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        MmkvPrefs.put(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (complianceState != null) {
            int complianceStateValue = complianceState.getState();
            if (complianceStateValue == 1) {
                complianceState.reset();
                loadRewardAd();
                return;
            } else if (complianceStateValue == 3) {
                complianceState.reset();
                finishGuideAndGo();
                return;
            }
        }
        if (guideFinished) {
            finishGuideAndGo();
        }
        setupLinkText();

        // The confirmed branch needs both flags and clears both. Otherwise, a pending prompt plus
        // pendingResume is checked and cleared. Both branches advance the chain.
        if (pendingResume && permissionGranted) {
            if (DefaultBrowserDialogs.isCurrentAppDefault(requireActivity())) {
                EventTracker2.sendSingleD(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker2.sendFourParamsC(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adDialog != null && adDialog.isShowing()) {
                    adDialog.dismiss();
                }

                AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                // Still not the default after a confirmed prompt, so a short toast is shown.
                Toast.makeText(requireActivity(), R.string.orruutrr, Toast.LENGTH_SHORT).show();
                AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            cancelGuideTask();
            pendingResume = false;
            permissionGranted = false;
        } else {
            if (DefaultBrowserDialogs.pendingPrompt && pendingResume) {
                if (DefaultBrowserDialogs.isCurrentAppDefault(requireActivity())) {
                    EventTracker2.sendSingleD(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker2.sendFourParamsC(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                DefaultBrowserDialogs.pendingPrompt = false;
                cancelGuideTask();
                pendingResume = false;
            }
        }
    }

    /**
     * Called when the reward ad completes while resumed; does the same as finishGuideAndGo.
     */
    public final void finishOnboarding() {
        finishGuideAndGo();
    }



    @Override
    public void onStop() {
        super.onStop();
        // Cleared here too, matching onPause, so ad callbacks after onStop are deferred.
        isResumed = false;
    }

    /**
     * Request 888 with result 999 leaves the screen as a finished ad would. Request 1100 clears
     * pending notifications whatever its result. The super call runs after both checks.
     */
    @Override
     public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode==888&&resultCode==999){
            finishGuideAndGo();
        }
        if (requestCode==1100){
            NotificationHelper2.getInstance().cancelPending(BoatApplication.appContext);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Acts only when a startup flag (default false) is on and the device runs API 29 or lower. If
     * either of the two checked permissions is missing, it requests the permissions array with
     * request code 0.
     */
    public final void requestLegacyPermissions() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) return;
        boolean canGrantLegacyPermission = StartupManager.getInstance().getBooleanSetting(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false
        );
        if (canGrantLegacyPermission && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if ((ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat
                    .checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
            ) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
            }
        }
    }
    /**
     * Opens SplashActivity with one string extra; unlike openMainScreen, it leaves the host
     * activity running.
     */
    private void startSplashActivity(){
        Intent intent=new Intent(requireActivity(), SplashActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        startActivity(intent);
    }
}
