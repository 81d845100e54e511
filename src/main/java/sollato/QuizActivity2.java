/*
 * Runs a timed multiple-choice quiz screen. It takes a question page from QuizManager, shows its
 * options in a RecyclerView, and runs a 25-second countdown. A tap or a timeout goes to
 * showAnswerResult or to a CountdownDialog2; that dialog's onConfirm and onCancel callbacks either
 * replay the question or record a failure and open a RewardDialogFragment. Choosing to watch
 * starts an ad flow (startAdFlow, showInterstitialAd, showRewardAd), coordinated through a Handler
 * and the shared timeoutRetryFlag and adLoadSuccess fields. Views are built only after the first
 * page arrives, through setupOnce, and the prop views spend QuizManager credits or open
 * RewardDialogFragment2.
 */
package sollato;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.answer_questions.widget.CountDownView;
import com.manage.file.answer_questions.widget.QuizPropsView;

import evlenia.ActivityCallback;
import evlenia.AdCallback;
import evlenia.AdListener5;
import evlenia.AdLoader;
import evlenia.AppUsageTracker;
import evlenia.BaseActivity;
import evlenia.CountdownDialog2;
import evlenia.EventTracker2;
import evlenia.HintDialogFragment;
import evlenia.InterstitialHelper;
import evlenia.LoadingDialogFragment;
import evlenia.MetricsRecorder;
import evlenia.MmkvPrefs;
import evlenia.NetworkUtils;
import evlenia.NotificationHelper2;
import evlenia.QuizManager;
import evlenia.QuizOption;
import evlenia.QuizOptionAdapter;
import evlenia.QuizQuestion;
import evlenia.RewardDialogFragment;
import evlenia.RewardDialogFragment2;
import evlenia.StartupManager;
import evlenia.StringDecoder;
import evlenia.ToastUtils2;

import java.util.List;

/**
 * Listens for clicks on the back button and the three prop views, and acts as CountdownDialog2's
 * ResultListener for the wrong-answer and timeout dialog.
 */
public class QuizActivity2 extends BaseActivity implements View.OnClickListener, CountdownDialog2.ResultListener {

    /**
     * What-codes for the handler: MSG_TIMEOUT is scheduled by startAdFlow after the configured
     * wait, and MSG_RESULT is posted 100 ms after an ad completes.
     */
    public static final int MSG_TIMEOUT = 1;
    public static final int MSG_RESULT = 2;
    /**
     * Passed to countDownView.restart whenever a question is shown or replayed and no hint dialog
     * takes over first.
     */
    public static final int COUNTDOWN_SECONDS = 25;
    public String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Counts expired countdowns during this activity's life; reported once in onDestroy.
     */
    public int clientCount = 0;
    public RecyclerView olListView;
    public LottieAnimationView lottieMatchSuccess;
    public TextView tvBxScore;
    public QuizQuestion data;
    public TextView tvBxChance;
    public ImageView iv;
    public TextView quizTitleView;
    public QuizPropsView rewindProps;
    public QuizPropsView skipProps;
    public QuizPropsView rewardProps;
    /**
     * Attempt number for the current question, set in showCurrentQuiz to stored attempts plus one
     * (0 attempts gives 1); several paths reset it to 0.
     */
    public int chancnes = 0;
    public int statusBarHeight;
    public CountDownView countDownView;
    /**
     * Set when MSG_TIMEOUT fires, so a late onSuccess in startAdFlow does not open a second ad
     * after the timeout path has already called showRewardAd(true).
     */
    public boolean timeoutRetryFlag;
    /**
     * Becomes true only in onRewarded; onLoaded in showInterstitialAd reads it to choose between
     * granting the reward and reopening the reward dialog.
     */
    public boolean adLoadSuccess;
    public QuizOptionAdapter olListAdapter;
    /**
     * Gates the countdown restart in onResume; cleared once an answer or timeout is being shown,
     * so returning to the screen does not restart the timer behind a result.
     */
    public boolean canUseCountDown = true;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so both
     * messages run on the UI thread next to the ad callbacks.
     */
    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == MSG_TIMEOUT) {
                // Raised before showing the ad so the still-pending recordMetric callback sees
                // that the timeout path has taken over.
                timeoutRetryFlag = true;
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                // Timeout path: goes straight to showRewardAd(true), which later posts MSG_RESULT
                // if that ad loads.
                onGoodAdInternal(true);
            } else if (what == MSG_RESULT) {
                // Reward path: resets attempts, advances to the next question and adds points.
                onGoodAdInternal(false);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.torerrbs;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read in onDestroy to report how long the screen stayed open, in milliseconds.
        startTime = System.currentTimeMillis();
        // The four launch flags go through an else-if chain, so only the first true one is
        // reported; with none set, the last event is sent.
        boolean params6 = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean params7 = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean params8 = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean params9 = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (params6) {
            NotificationHelper2.getInstance().resetCounter(208);
            EventTracker2.sendPairC(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (params7) {
            EventTracker2.sendPairC(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (params8) {
            EventTracker2.sendPairC(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (params9) {
            EventTracker2.sendPairC(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            EventTracker2.sendPairC(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Session-level tracking; the call is made on every creation and is left to
        // AppUsageTracker to run once.
        AppUsageTracker.shared.initOncePerSession();
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Builds the views right away if a page is cached; otherwise it loads pages and builds
        // them in onLoadDone.
        loadQuizData();
    }

    @Override
    public boolean setupStatusBar() {
        // The layout is drawn under a transparent-style status bar (fitsSystemWindows false);
        // statusBarHeight is passed to dialogs so they can offset their content.
        ImmersionBar.with(this).statusBarColor(R.color.sbsrbrurr).fitsSystemWindows(false).init();
        return false;
    }

    /**
     * Called only once, from setupOnce, after data is first available; it binds views and
     * listeners, creates the adapter and shows the first question.
     */
    public final void initViews() {
        findViewById(R.id.ewerb).setOnClickListener(this);
        tvBxChance = (TextView) findViewById(R.id.rwoebbubr);
        tvBxScore = (TextView) findViewById(R.id.bsru);
        olListView = (RecyclerView) findViewById(R.id.bowrur);
        quizTitleView = (TextView) findViewById(R.id.orrerb);
        olListView.setLayoutManager(new LinearLayoutManager(this));
        countDownView = (CountDownView) findViewById(R.id.uboeusroo);
        iv = (ImageView) findViewById(R.id.ebturrrur);
        rewindProps = (QuizPropsView) findViewById(R.id.rbrrrwbs);
        skipProps = (QuizPropsView) findViewById(R.id.bbubrub);
        rewardProps = (QuizPropsView) findViewById(R.id.rurowwr);
        rewindProps.setOnClickListener(this);
        skipProps.setOnClickListener(this);
        rewardProps.setOnClickListener(this);
        lottieMatchSuccess = (LottieAnimationView) findViewById(R.id.oubotu);
        // tvBxSocre shows the best streak value, and tvBxScore is later reused for the attempt
        // label in showCurrentQuiz.
        tvBxSocre = (TextView) findViewById(R.id.besw);
        refreshCountAndScore();
        countDownView.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onTick(int remainingSeconds) {
            }

            @Override
            public void onFinish() {
                // The time ran out: this is counted, onResume is kept from restarting the timer,
                // and the timeout dialog opens with state 2.
                clientCount++;
                canUseCountDown = false;
                EventTracker2.sendPairA(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The state becomes the style in showRewardDialogFor when it comes back through
                // onCancel; styles 0 and 2 send the skip button home.
                showCountdownDialog(2);
            }
        });

        // The adapter reports each tap as a boolean (true for a correct choice) and hands it to
        // handleAnswer.
        olListAdapter = new QuizOptionAdapter((answerMode) -> {
            handleAnswer( answerMode);
        });

        olListView.setAdapter(olListAdapter);
        // Posted so the list has been laid out before its height is read.
        olListView.post(this::updateItemHeight);
        showCurrentQuiz();

        // Queues a background load of the rewarded placement early, so showRewardAd's fetchNow can
        // find it.
        if (!AdLoader.getInstance().isReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader.getInstance().enqueueSilent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        lottieMatchSuccess.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the Lottie view once its single play ends so it no longer covers the
                // options.
                runOnUiThread(this::gone);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            private void gone() {
                lottieMatchSuccess.setVisibility(View.GONE);
            }
        });
    }

    private void updateItemHeight() {
        // A quarter of the list height per row, so four options fill the list exactly; an 800 px
        // list gives 200 px rows.
        int res = olListView.getHeight() / 4;
        olListAdapter.setItemHeight(res);
    }

    private void handleAnswer(boolean answerFilled) {
        // Logs the outcome of the tap before showing it.
        EventTracker2.sendPairA(StringDecoder.decode(new byte[]{}, new byte[]{}), answerFilled
                ? StringDecoder.decode(new byte[]{64, -99, 85, -100, 70}, new byte[]{})
                : StringDecoder.decode(new byte[]{-91, 53, -78, 40, -78}, new byte[]{}));
        showAnswerResult(answerFilled);
    }

    /**
     * Only acts while the stored counter is 0. Any option flagged correct takes slot 0's text and
     * loses its flag, then slot 0 gets the right-answer text and the flag. With options [B, A*, C]
     * and right answer A, slot 1 becomes B, then slot 0 becomes A*, giving [A*, B, C].
     */
    public final void ensureCorrectFirst() {
        // 确保第一个是正确答案
        try {
            int selectedCount = (int) MmkvPrefs.get(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (selectedCount == 0) {
                String name = data.getRightAnswer();
                List<QuizOption> qObj = data.getQuizAnswer();
                if (qObj.get(0).getIsAnswer() != 1) {
                    for (int i = 0; i < qObj.size(); i++) {
                        if (qObj.get(i).getIsAnswer() == 1) {
                            qObj.get(i).setOptionsStr(qObj.get(0).getOptionsStr());
                            qObj.get(i).setIsAnswer(0);
                        }
                    }
                    qObj.get(0).setOptionsStr(name);
                    qObj.get(0).setIsAnswer(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even after an exception or a skipped swap, so the swap is tried at most once per
        // activity instance.
        shouldFixAnswers = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ewerb) {
            goToHome();
        } else if (v.getId() == R.id.rbrrrwbs) {
            EventTracker2.sendPairD(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            useSkipProp();
        } else if (v.getId() == R.id.bbubrub) {
            EventTracker2.sendPairD(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            useTimeProp();
        } else if (v.getId() == R.id.rurowwr) {
            EventTracker2.sendPairD(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            showRewardDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A successful consumeCredit adds 20 to the running countdown and refreshes both counters;
     * with no credit left, the reward dialog opens instead.
     */
    public final void useTimeProp() {
        if (QuizManager.getInstance().consumeCredit()) {
            EventTracker2.sendThreeParamsE(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (countDownView != null) {
                countDownView.extend(20);
            }
            refreshCountAndScore();
            refreshPropCounts();
        } else {
            EventTracker2.sendThreeParamsE(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            showRewardDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each prop label shows a prefix plus the remaining count while it is positive; at zero it
     * shows the configured price (default 100) with a badge. The reward label always shows the
     * configured reward (default 50).
     */
    public final void refreshPropCounts() {
        int baseProps = StartupManager.getInstance().getIntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
        int skipCount = QuizManager.getInstance().getBonusCredits();
        int creditCount = QuizManager.getInstance().getCredits();
        if (skipCount > 0) {
            rewindProps.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}) + skipCount);
        } else {
            rewindProps.setLabel(String.valueOf(baseProps));
            rewindProps.showBadge();
        }
        if (creditCount > 0) {
            skipProps.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}) + creditCount);
        } else {
            skipProps.setLabel(String.valueOf(baseProps));
            skipProps.showBadge();
        }
        rewardProps.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}) + StartupManager.getInstance().getIntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 50));
        rewardProps.showBadge();
    }

    /**
     * Does nothing before the adapter exists. It needs a distractor still on screen, otherwise it
     * shows a toast and spends nothing; it then spends a bonus credit or, with none left, opens
     * the reward dialog.
     */
    public final void useSkipProp() {
        if (olListAdapter != null) {
            if (olListAdapter.hasDistractors()) {
                if (QuizManager.getInstance().consumeBonus()) {
                    EventTracker2.sendThreeParamsE(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    olListAdapter.removeRandomDistractor();
                    refreshCountAndScore();
                    refreshPropCounts();
                } else {
                    EventTracker2.sendThreeParamsE(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showRewardDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                ToastUtils2.showResId(R.string.orbr);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed reload, dialog post and MSG_TIMEOUT/MSG_RESULT messages so
        // none of them runs after destruction.
        handler.removeCallbacksAndMessages(null);
        if (countDownView != null) {
            countDownView.cancelCountDown();
        }
        // Reports the number of expired countdowns and the time on screen since initData.
        EventTracker2.sendInt(StringDecoder.decode(new byte[]{}, new byte[]{}), clientCount);
        EventTracker2.sendLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - startTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownView != null) {
            // Pauses rather than cancels, so onResume can continue the same countdown.
            countDownView.pauseCountDown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only while a question is actually waiting for an answer.
        if (canUseCountDown && countDownView != null) {
            countDownView.startCountDown();
        }
        // The null checks in refreshCountAndScore keep these early lifecycle calls working before
        // the views are bound.
        refreshCountAndScore();
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshCountAndScore();
        StartupManager.getInstance().onAppStarted();
    }

    public long startTime = 0L;

    /**
     * With true it starts the rewarded ad; with false it treats the reward as granted, loads the
     * next question and adds the configured points (default 60).
     */
    public final void onGoodAdInternal(boolean loadingFlag) {
        if (loadingFlag) {
            showRewardAd(true);
        } else {
            chancnes = 0;
            refreshQuiz();
            QuizManager.getInstance().addPoints(StartupManager.getInstance().getIntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 60));
            refreshCountAndScore();
        }
    }

    /**
     * Stops the timer and shows the right or wrong icon. Right: recordAttempt(true) decides
     * whether reward dialog style 1 opens or the next question loads after 2 s. Wrong: the timeout
     * dialog opens in state 0 after 1 s, and the failure is recorded only if onCancel runs.
     */
    public final void showAnswerResult(boolean isRight) {
        canUseCountDown = false;
        iv.setVisibility(View.VISIBLE);
        countDownView.pauseCountDown();
        if (isRight) {
            boolean allowProps = QuizManager.getInstance().recordAttempt(isRight);
            refreshCountAndScore();
            showAnimation();
            iv.setImageResource(R.drawable.oresrwo);
            if (allowProps) {
                chancnes = 0;
                showRewardDialogFor(1);
            } else {
                handler.postDelayed(this::reloadQuiz, 2000L);
            }
        } else {
            iv.setImageResource(R.drawable.wsrwrutbw);
            chancnes = 0;
            handler.postDelayed(this::showDefaultDialog, 1000L);
        }
    }

    private void showDefaultDialog() {
        showCountdownDialog(0);
    }

    public final void goToHome() {
        // Finishes this screen and disables the transition animation for the switch.
        startActivity(new Intent(this, ScanResultActivity2.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * True until ensureCorrectFirst runs for the first time.
     */
    public boolean shouldFixAnswers = true;

    /**
     * The style goes into the dialog arguments and into startAdFlow. Skip goes home only for
     * styles 0 and 2, close goes through handleBack, and watch starts the ad flow.
     */
    public final void showRewardDialogFor(int style) {
        RewardDialogFragment rewardDialog = new RewardDialogFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), style);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), statusBarHeight);
        rewardDialog.setArguments(args);
        rewardDialog.setCallback(new RewardDialogFragment.DialogCallback() {
            @Override
            public void onSkip() {
                if (style == 0 || style == 2) {
                    goToHome();
                }
            }

            @Override
            public void onWatch() {
                startAdFlow(style);
            }

            @Override
            public void onClose() {
                handleBack();
            }
        });
        rewardDialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes the next page. With none cached and pages not ready, it logs and starts an
     * asynchronous load. With none cached but pages ready, it does nothing, data stays null, and
     * showCurrentQuiz returns early.
     */
    public final void loadQuizData() {
        StartupManager.getInstance().ensureConfigured();
        data = QuizManager.getInstance().nextPage();
        if (data == null && !QuizManager.getInstance().pagesReady) {
            EventTracker2.sendSingle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QuizManager.getInstance().loadPages(this::postLoadDone);
        } else if (data != null) {
            if (shouldFixAnswers) {
                ensureCorrectFirst();
            }
            setupOnce();
        }
    }

    // The load callback may arrive off the main thread
    private void postLoadDone() {
        runOnUiThread(this::onLoadDone);
    }

    /**
     * Repeats the synchronous branch of loadQuizData once pages exist; if the load produced
     * nothing, the screen stays unbuilt.
     */
    private void onLoadDone() {
        data = QuizManager.getInstance().nextPage();
        if (data != null) {
            if (shouldFixAnswers) {
                ensureCorrectFirst();
            }
            setupOnce();
        }
    }

    public boolean initialized = false;

    /**
     * Builds the views and prop labels only on the first call; later calls only keep the flag set.
     */
    public final void setupOnce() {
        if (!initialized) {
            initViews();
            refreshPropCounts();
        }
        initialized = true;
    }

    public final void refreshCountAndScore() {
        if (tvBxSocre != null) {
            // The best value shown is getMaxLength from the counters, and the chance label formats
            // getCount into a string resource.
            tvBxSocre.setText(String.valueOf(QuizManager.getInstance().getCounters().getMaxLength()));
        }
        if (tvBxChance != null) {
            tvBxChance.setText(String.format(getResources().getString(R.string.ubrrrbrtr), QuizManager.getInstance().getCounters().getCount()));
        }
    }

    /**
     * When offline or while StartupManager.pending is set, the ad is skipped and the next question
     * loads directly. Otherwise showRewardAd(false) runs, and either its load or its error also
     * ends in resetAttempts.
     */
    public final void handleBack() {
        if (!NetworkUtils.isNetworkAvailable(this) ||
                StartupManager.pending) {
            resetAttempts();
            return;
        }
        showRewardAd(false);
    }

    public LoadingDialogFragment loadingDialog;

    /**
     * Offline, it skips straight to the next question. Otherwise it clears both ad flags, shows
     * the loading dialog and schedules MSG_TIMEOUT after the configured seconds (default 8, so
     * 8000 ms).
     */
    public final void startAdFlow(int style) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            resetAttempts();
            return;
        }
        timeoutRetryFlag = false;
        adLoadSuccess = false;
        // One loading dialog instance is reused across flows and dismissed with state loss
        // allowed, because callbacks may arrive after onSaveInstanceState.
        if (loadingDialog == null) loadingDialog = new LoadingDialogFragment();
        loadingDialog.show(getSupportFragmentManager(), "");

        int waitTime = StartupManager.getInstance().getIntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, waitTime * 1000);

        // If the interstitial is ready, it is shown and the rewarded flow starts at once;
        // otherwise recordMetric waits up to the same timeout.
        if (InterstitialHelper.getInstance().isReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            InterstitialHelper.getInstance().showAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
            showInterstitialAd(style);
        } else {
            MetricsRecorder.getInstance().recordMetric(StringDecoder.decode(new byte[]{}, new byte[]{}), false, waitTime * 1000L, new ActivityCallback() {
                @Override
                public void onSuccess(String id) {
                    super.onSuccess(id);
                    if (isFinishing()) return;
                    if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                    // Skipped if the timeout already fired; the pending timeout is then removed in
                    // either case.
                    if (!timeoutRetryFlag) showInterstitialAd(style);
                    handler.removeMessages(MSG_TIMEOUT);
                }

                @Override
                public void onFailed(String id) {
                    super.onFailed(id);
                    if (isFinishing()) return;
                    // Only dismisses the dialog; MSG_TIMEOUT stays queued and later falls back to
                    // showRewardAd(true).
                    adLoadSuccess = false;
                    if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Zeroes the attempt number and shows the next page through refreshQuiz.
     */
    public final void resetAttempts() {
        chancnes = 0;
        refreshQuiz();
    }

    public final void refreshQuiz() {
        loadQuizData();
        showCurrentQuiz();
    }

    /**
     * Dismisses any loading dialog first. If the ad loads and b is true, MSG_RESULT grants the
     * reward 100 ms later; if b is false, it only moves to the next question. Another silent load
     * is queued afterwards, and an error also moves on.
     */
    public final void showRewardAd(boolean b) {
        if (loadingDialog!= null) loadingDialog.dismissAllowingStateLoss();

        AdLoader.getInstance().fetchNow(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListener5() {
            @Override
            public void onLoaded(String adId) {
                super.onLoaded(adId);
                if (isFinishing()) return;
                if (b) {
                    handler.sendEmptyMessageDelayed(MSG_RESULT, 100);
                } else {
                    resetAttempts();
                }
                AdLoader.getInstance().enqueueSilent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError() {
                super.onError();
                if (isFinishing()) return;
                resetAttempts();
            }
            @Override
            public void onClosed(String id) {
                super.onClosed(id);
            }
        });
    }

    /**
     * Same steps as refreshQuiz; posted 2 s after a correct answer that earns no reward dialog.
     */
    private void reloadQuiz() {
        loadQuizData();
        showCurrentQuiz();
    }

    public TextView tvBxSocre;

    /**
     * The state rides in the arguments; this activity, as ResultListener, receives the dialog's
     * result in onConfirm or onCancel.
     */
    public final void showCountdownDialog(int state) {
        CountdownDialog2 dialog = new CountdownDialog2();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Computes the attempt number and redraws only for attempts 1 to 3. For example, 2 stored
     * attempts give 3 and the question is shown, while 3 give 4 and nothing is redrawn or
     * restarted. A hint dialog, if one is due, takes the place of the timer restart.
     */
    public final void showCurrentQuiz() {
        if (data == null) return;
        refreshCountAndScore();
        chancnes = QuizManager.getInstance().getCounters().getAttempts() + 1;
        if (chancnes <= 3){
            tvBxScore.setText(String.format(getResources().getString(R.string.rbbwesb), chancnes));
        }
        if (chancnes <= 3) {
            canUseCountDown = true;
            iv.setVisibility(View.INVISIBLE);
            quizTitleView.setText(data.getQuizTitle());
            if (olListAdapter != null) {
                olListAdapter.setQuiz(data);
            }
            if (!showRewardIfEligible(chancnes)) {
                countDownView.restart(true, COUNTDOWN_SECONDS);
            }
        }
    }

    /**
     * Shows hint number shown + 1 only when the stored count equals attempt - 1; shown = 1 and
     * attempt = 2 opens hint 2. After three hints, or with no data, it returns false. A true
     * result means the hint's onConfirm restarts the timer instead of the caller.
     */
    public final boolean showRewardIfEligible(int attempt) {
        if (data == null) return false;
        int shown = (int) MmkvPrefs.get(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (shown >= 3) return false;
        if ((shown == 0 && attempt == 1) || (shown == 1 && attempt == 2) || (shown == 2 && attempt == 3)) {
            HintDialogFragment reward = new HintDialogFragment();
            Bundle rArgs = new Bundle();
            String rewardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            rArgs.putInt(rewardKey, shown + 1);
            rArgs.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            rArgs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), statusBarHeight);
            reward.setArguments(rArgs);
            reward.setCallback(new HintDialogFragment.Callback() {
                @Override
                public void onConfirm(int count) {
                    countDownView.restart(true, COUNTDOWN_SECONDS);
                }

                @Override
                public void onChoice(int type) {
                    if (type == 1){
                        // Choice type 1 lets the adapter reveal the correct option.
                        olListAdapter.revealAnswer();
                    }
                }
            });
            reward.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return false;
    }

    /**
     * Replays the same question without recomputing chancnes. After a wrong answer chancnes is 0,
     * so showRewardIfEligible(0) matches no case and the 25-second timer restarts directly.
     */
    @Override
    public void onConfirm(int state) {
        refreshCountAndScore();
        canUseCountDown = true;
        iv.setVisibility(View.INVISIBLE);
        quizTitleView.setText(data.getQuizTitle());
        if (olListAdapter != null) {
            olListAdapter.setQuiz(data);
        }
        if (!showRewardIfEligible(chancnes)) {
             countDownView.restart(true, COUNTDOWN_SECONDS);
        }
    }

    @Override
    public void onCancel(int state) {
        // Records the failed attempt that showAnswerResult left unrecorded for wrong answers, then
        // offers the reward dialog for the same state.
        QuizManager.getInstance().recordAttempt(false);
        showRewardDialogFor(state);
    }

    /**
     * Called when RewardDialogFragment2 finishes; the timer resumes without checking
     * canUseCountDown.
     */
    private void onDialogDone() {
        refreshCountAndScore();
        if (countDownView != null) {
            countDownView.startCountDown();
        }
    }

    public final void showRewardDialog(String triggerKey) {
        // Paused first so time spent in the dialog is not counted.
        if (countDownView != null) {
            countDownView.pauseCountDown();
        }
        RewardDialogFragment2 dialog = new RewardDialogFragment2();
        dialog.setOnDone(this::onDialogDone);
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), triggerKey);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager());
    }

    public final void showAnimation(){
        lottieMatchSuccess.setVisibility(View.VISIBLE);
        // Plays once; the listener set in initViews hides the view when it ends.
        lottieMatchSuccess.setRepeatCount(0);
        lottieMatchSuccess.playAnimation();
    }

    public void showInterstitialAd(int style) {
        // Cancels the pending timeout because this path handles its own result. onRewarded must
        // come before onLoaded for the reward to count: with the flag set, MSG_RESULT grants it,
        // otherwise the reward dialog reopens with the same style. An error falls back to
        // showRewardAd(true).
        handler.removeMessages(MSG_TIMEOUT);
        MetricsRecorder.getInstance().recordInternal(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true, new AdCallback() {
            @Override
            public void onShown() {
                super.onShown();
            }
            @Override
            public void onLoaded(String adId) {
                super.onLoaded(adId);
                if (isFinishing()) return;
                if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                if (adLoadSuccess) {
                    handler.sendEmptyMessageDelayed(MSG_RESULT, 100);
                } else {
                    showRewardDialogFor(style);
                }
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                adLoadSuccess = true;
            }

            @Override
            public void onError() {
                super.onError();
                if (isFinishing()) return;
                adLoadSuccess = false;
                showRewardAd(true);
            }
            @Override
            public void onClosed(String id) {
                super.onClosed(id);
                if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
