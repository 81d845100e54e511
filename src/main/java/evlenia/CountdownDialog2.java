/*
 * Shows a full-screen countdown dialog whose outcome is reported to the host activity through
 * ResultListener as onConfirm or onCancel for the requestId read from the arguments. Tapping retry
 * takes one of two paths. When the network is available and StartupManager is not pending, it
 * shows a loading dialog, arms a timeout on the main-thread handler and requests a rewarded video,
 * then moves to an interstitial when the timeout fires or the video closes. Otherwise it tries to
 * spend a stored count instead. The handler, the timedOut and rewardGranted flags and
 * loadingDialog are shared by these asynchronous callbacks. onDestroy clears and nulls the handler
 * so later callbacks that check it do nothing.
 */
package evlenia;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.manage.file.R;
import com.manage.file.answer_questions.widget.CountDownView;

public class CountdownDialog2 extends BaseDialogFragment {

    /**
     * Implemented by the host activity; each call carries requestId so the host can tell which
     * request ended.
     */
    public interface ResultListener {

        void onConfirm(int requestId);

        void onCancel(int requestId);
    }

    public static final String TAG = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Message.what codes the handler reacts to: MSG_TIMEOUT is posted by loadAndShowAd after the
     * configured delay, MSG_CLOSE 100 ms after a granted reward.
     */
    public static final int MSG_TIMEOUT = 1;
    public static final int MSG_CLOSE = 2;

    public ResultListener listener;
    public Dialog dialog;
    public Handler handler;
    public TextView creditsText;
    public TextView countdownText;
    public TextView retryButton;
    public TextView cancelButton;
    public CountDownView countDownView;
    public int requestId;
    public AnimatorSet animatorSet;
    public LoadingDialogFragment loadingDialog;
    /**
     * Set by the timeout message so that a load success arriving later does not start the video;
     * reset on each online retry.
     */
    public boolean timedOut;
    /**
     * Set by onRewarded and read in the video's onLoaded callback; only true leads to MSG_CLOSE
     * and a confirm.
     */
    public boolean rewardGranted;

    {
        // Bound to the main looper so delayed messages run on the UI thread, where views and
        // fragments can be touched.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // A granted reward ends in onConfirm through handleAdResult(false).
                    case MSG_CLOSE:
                        handleAdResult(false);
                        break;
                    case MSG_TIMEOUT:
                        // The ad did not load in time: fall back to the interstitial
                        timedOut = true;
                        if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                        handleAdResult(true);
                        break;
                }
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement ResultListener; any other context throws
        // ClassCastException here.
        listener = (ResultListener) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.otrw);
        dialog.setContentView(R.layout.wooborro);
        // Outside touches and cancel requests do not close the dialog; the key listener below also
        // takes the back key.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> isBackPressed(dialog1, keyCode, event));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // directions.
        lp.width = -1;
        lp.height = -1;
        window.setAttributes(lp);
        EventTracker2.sendSingleC(StringCipher.decode(new byte[]{}, new byte[]{}));
        // requestId is read before the views are built, so listener calls made from the countdown
        // already carry it.
        readArguments();
        setupViews(dialog);
        return dialog;
    }

    public final void setupViews(Dialog dialog) {
        creditsText = dialog.findViewById(R.id.besw);
        countdownText = dialog.findViewById(R.id.ou);
        // Shows the current quiz counter value; loadAndShowAd refreshes it after an offline
        // consume.
        creditsText.setText(String.valueOf(QuizManager.getInstance().getCounters().getCount()));
        retryButton = dialog.findViewById(R.id.rtsuuwror);
        cancelButton = dialog.findViewById(R.id.bsewr);

        countDownView = dialog.findViewById(R.id.uboeusroo);
        countDownView.startCountDown();
        countDownView.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onTick(int i) {
                // At tick value 6 the number starts pulsing; see pulseCountdown for how long that
                // lasts.
                if (i == 6) {
                    pulseCountdown();
                }
                countdownText.setText(String.valueOf(i));
            }

            @Override
            public void onFinish() {
                // Running out of time is reported as a cancel, the same as the cancel button.
                EventTracker2.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                if (listener != null) listener.onCancel(requestId);
                dismissAllowingStateLoss();
            }
        });
        retryButton.setOnClickListener(this::onRetryClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        TextView textView = dialog.findViewById(R.id.rbtbbwre);
        // Shows the cost from settings with a default of 60, the same default the offline consume
        // in loadAndShowAd uses.
        textView.setText(String.valueOf(StartupManager.getSettings().getIntSetting(
                StringCipher.decode(new byte[]{}, new byte[]{}), 60)));
        View pbar = dialog.findViewById(R.id.obbs);
        View stub = dialog.findViewById(R.id.burbrr);
        // Same condition as the online branch of loadAndShowAd: online and not pending shows pbar
        // and hides stub, otherwise the reverse.
        if (NetworkHelper.isNetworkAvailable(getContext()) && !StartupManager.pending) {
            pbar.setVisibility(View.VISIBLE);
            stub.setVisibility(View.INVISIBLE);
        } else {
            pbar.setVisibility(View.INVISIBLE);
            stub.setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClick(View view) {
        countDownView.cancelCountDown();
        EventTracker2.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}));
        if (listener != null) listener.onCancel(requestId);
        dismissAllowingStateLoss();
    }

    private void onRetryClick(View view) {
        // Stops the timer before the ad flow starts; loadAndShowAd then also pauses it.
        countDownView.cancelCountDown();
        EventTracker2.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}));
        loadAndShowAd();
    }

    public final void loadAndShowAd() {
        countDownView.pauseCountDown();
        // Stops the pulse started at tick 6 if it is running.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        boolean isConnected = NetworkHelper.isNetworkAvailable(getContext());
        if (isConnected && !StartupManager.pending) {
            // Both flags are reset so state from an earlier attempt does not block this one.
            timedOut = false;
            rewardGranted = false;
            // Created once and reused across retries.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            loadingDialog.show(getActivity().getSupportFragmentManager(), "");
            int seconds = StartupManager.getSettings().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}),
                    8);
            // With the default of 8 seconds, MSG_TIMEOUT arrives after 8 * 1000 = 8000 ms unless
            // showRewardedVideo or onSuccess removes it first.
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, seconds * 1000);
            // When the video is already available it is shown at once; showRewardedVideo removes
            // the pending timeout.
            if (MetricsRecorder.getInstance().hasMetric(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                AdTracker.trackCached(StringCipher.decode(new byte[]{}, new byte[]{}));
                showRewardedVideo();
            } else {
                // Otherwise a load is requested with the same timeout as a long in milliseconds.
                MetricsRecorder.getInstance().recordMetric(StringCipher.decode(new byte[]{}, new byte[]{}),
                        false,
                        1000L * seconds,
                        new ActivityCallback() {
                            @Override
                            public void onSuccess(String s) {
                                super.onSuccess(s);
                                if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                                // If MSG_TIMEOUT already fired, the interstitial has taken over
                                // and the video is not shown.
                                if (!timedOut) {
                                    showRewardedVideo();
                                }
                                if (handler != null) {
                                    handler.removeMessages(MSG_TIMEOUT);
                                }
                            }

                            @Override
                            public void onFailure(String s) {
                                super.onFailure(s);
                                // Failure leaves MSG_TIMEOUT pending, so the interstitial fallback
                                // still runs when the delay expires.
                                rewardGranted = false;
                            }
                        }
                );
            }
        } else {
            // Offline or pending: instead of a video, try to spend the cost (default 60) from the
            // quiz counters; isEnough reports whether that succeeded.
            boolean isEnough = QuizManager.getInstance().tryConsume(StartupManager.getSettings().getIntSetting(
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    60));
            // Refreshed whatever the outcome, since tryConsume can change the count.
            creditsText.setText(String.valueOf(QuizManager.getInstance().getCounters().getCount()));
            if (isEnough) {
                confirmAndDismiss();
            } else {
                // Not enough count: show a toast, report a cancel and close.
                ToastUtils2.showResId(R.string.rorbobt);
                if (listener != null) {
                    listener.onCancel(requestId);
                }
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Common success exit: notify onConfirm, then close; a null listener only skips the callback.
     */
    public final void confirmAndDismiss() {
        if (listener != null) {
            listener.onConfirm(requestId);
        }
        dismissAllowingStateLoss();
    }

    /**
     * true comes from the timeout and tries the interstitial; false confirms at once.
     */
    public final void handleAdResult(boolean hasResult) {
        if (hasResult) {
            showInterstitialAd();
        } else {
            confirmAndDismiss();
        }
    }

    public final void showInterstitialAd() {
        // The loading dialog is closed first so it does not cover the interstitial.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        AdLoader.getInstance().isReady(StringCipher.decode(new byte[]{}, new byte[]{}));
        AdLoader.getInstance().fetchNow(StringCipher.decode(new byte[]{}, new byte[]{}),
                new AdListener5() {
                    @Override
                    public void onClosed() {
                        super.onClosed();
                        // If the activity is finishing, no confirm is sent.
                        if (getActivity() != null && getActivity().isFinishing()) {
                            return;
                        }
                        confirmAndDismiss();
                    }

                    @Override
                    public void onLoaded(String s) {
                        super.onLoaded(s);
                        if (getActivity() != null && getActivity().isFinishing()) {
                            return;
                        }
                        // After a load, another one is queued with enqueueSilent and the request
                        // is confirmed.
                        AdLoader.getInstance().enqueueSilent(StringCipher.decode(new byte[]{}, new byte[]{}));
                        confirmAndDismiss();
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pulse and drops any pending MSG_TIMEOUT or MSG_CLOSE; with the handler set to
        // null, showRewardedVideo and the rewarded onLoaded path skip their work after destroy.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // Needs an arguments bundle; a missing key gives a requestId of -1.
        requestId = arguments.getInt(StringCipher.decode(new byte[]{}, new byte[]{}),
                -1);
    }

    // Consumes the back key so the dialog cannot be closed with it
    public static boolean isBackPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key reports handled; other keys and the up event pass
        // through.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    public void showRewardedVideo() {
        // After onDestroy the handler is null and no video is requested.
        if (handler == null) {
            return;
        }
        // The video takes over, so the fallback timer must not fire while it plays.
        handler.removeMessages(MSG_TIMEOUT);
        MetricsRecorder.getInstance().recordInternal(StringCipher.decode(new byte[]{}, new byte[]{}),
                false,
                true,
                new AdCallback() {
                    @Override
                    public void onClosed() {
                        super.onClosed();
                        if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                        // Closing the video always leads on to the interstitial, and the reward
                        // flag is cleared for the next attempt.
                        showInterstitialAd();
                        rewardGranted = false;
                    }

                    @Override
                    public void onLoaded(String s) {
                        super.onLoaded(s);
                        if (getActivity() != null && getActivity().isFinishing()) {
                            return;
                        }
                        if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                        // If onRewarded already fired, MSG_CLOSE is posted 100 ms later and
                        // confirms through handleAdResult(false); otherwise a toast is shown and
                        // the dialog stays open.
                        if (rewardGranted) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(MSG_CLOSE, 100);
                            }
                        } else {
                            ToastUtils2.showResId(R.string.brrbr);
                        }
                    }

                    @Override
                    public void onRewarded() {
                        super.onRewarded();
                        rewardGranted = true;
                    }

                    @Override
                    public void onClicked() {
                        super.onClicked();
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        // Only the loading dialog is closed; the countdown dialog stays on screen.
                        if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
                    }
                });
    }

    public void pulseCountdown() {
        // Two animators run on countdownText, each going 1.0 to 1.3 and back to 1.0, with property
        // names from StringCipher.
        ObjectAnimator d1 = ObjectAnimator.ofFloat(countdownText, StringCipher.decode(new byte[]{}, new byte[]{}),
                1.0f,
                1.3f,
                1.0f);
        // A repeat count of 5 gives 6 runs; with the set's 1000 ms applied to each child, the
        // pulse lasts about 6 seconds.
        d1.setRepeatCount(5);
        ObjectAnimator d2 = ObjectAnimator.ofFloat(countdownText, StringCipher.decode(new byte[]{}, new byte[]{}),
                1.0f,
                1.3f,
                1.0f);
        d2.setRepeatCount(5);
        // Kept in a field so loadAndShowAd and onDestroy can cancel it.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        }
        animatorSet.setDuration(1000);
        // with() makes both animators start together.
        animatorSet.play(d1).with(d2);
        animatorSet.start();
    }
}
