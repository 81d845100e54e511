/*
 * Shows a full-screen dialog that offers points for watching a reward ad, runs the ad flow and
 * grants the points. Tapping the watch button calls startRewardFlow, which shows a loading dialog,
 * arms a timeout on timeoutHandler, and then either plays a cached ad through requestRewardAd or
 * loads one first. The ad callbacks and the handler share the adReady and rewardEarned flags. A
 * closed ad with adReady set posts MSG_RETRY, which grants points at once. The timeout instead
 * sets rewardEarned and goes through showRewardOrFallback, which grants points when an
 * interstitial closes.
 */
package evlenia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.manage.file.R;

/**
 * 激励弹窗
 */
public class RewardDialogFragment2 extends BaseDialogFragment {

    public static final String DEFAULT_TAG = StringCipher.decode(new byte[]{}, new byte[]{});

    public static final int MSG_TIMEOUT = 1;
    public static final int MSG_RETRY = 2;

    public Dialog dialog;

    public String placement = StringCipher.decode(new byte[]{}, new byte[]{});
    public LoadingDialogFragment loadingDialog;
    public DismissListener dismissListener;
    public boolean adReady;
    public boolean rewardEarned;
    /**
     * Bound to the main looper, so the delayed messages run on the UI thread, where fragments may
     * be dismissed. MSG_TIMEOUT sets rewardEarned so that a late onLoaded will not start the
     * reward ad, then closes the loading dialog and takes the interstitial path. MSG_RETRY grants
     * the points directly.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                rewardEarned = true;//超时按成功处理
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                handleFinish(true);
            } else if (msg.what == MSG_RETRY) {
                handleFinish(false);
            }
        }
    };

    /** Told when the dialog closes, with or without the reward. */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * If no listener is set, the closing paths only dismiss the dialog.
     */
    public void setOnDone(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Logs the tap with the current placement before the flow starts.
     */
    private void onWatchButtonClicked(View v) {
        EventTracker2.sendPairD(StringCipher.decode(new byte[]{}, new byte[]{}), placement);
        startRewardFlow();
    }


    /**
     * Only the ACTION_DOWN of the back key is consumed, so its ACTION_UP and all other keys return
     * false and get default handling. Back must be handled here because setCancelable(false)
     * disables the normal cancel. The listener is told before the dismiss.
     */
    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // With arguments present, placement is overwritten by the stored value, which is null if
        // the key is absent. Without arguments the field default stays.
        if (args != null) {
            placement = args.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        EventTracker2.sendPairK(StringCipher.decode(new byte[]{}, new byte[]{}), placement);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.rusoor);
        dialog.setContentView(R.layout.rurt);
        // Back presses and outside taps no longer cancel the dialog; onBackKey takes over the back
        // key.
        dialog.setCancelable(false);
        //最外部点击
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, keyEvent) -> onBackKey(dialog1, keyCode, keyEvent));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // MATCH_PARENT on both axes, together with the fullscreen flag and layout flag, makes the
        // dialog cover the whole screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // From Android P the window may also draw into short-edge display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The edits to layoutParams take effect once they are written back here.
        window.setAttributes(layoutParams);

        // Runs before the views are bound and before any tap, so placement is set by the time the
        // watch button logs it.
        readArguments();
        bindDialogViews(dialog);
        return dialog;
    }

    public void requestRewardAd() {
        // Cancels the pending timeout, so once the reward ad is requested a slow ad is not cut off
        // by MSG_TIMEOUT.
        timeoutHandler.removeMessages(MSG_TIMEOUT);
        MetricsRecorder.getInstance()
                .recordInternal(StringCipher.decode(new byte[]{}, new byte[]{}), false, true, new AdCallback() {
                    @Override
                    public void onRewarded() {
                        super.onRewarded();
                        // Records that the reward callback fired. onAdClosed reads this flag to
                        // choose between granting points and showing a toast.
                        adReady = true;
                    }

                    @Override
                    public void onAdShown(String msg) {
                        super.onAdShown(msg);
                        if (loadingDialog != null) {
                            loadingDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onAdClosed(String placementId) {
                        super.onAdClosed(placementId);
                        // When the activity is finishing, nothing more is done, so no toast or
                        // handler message follows.
                        if (getActivity() != null && getActivity().isFinishing()) {
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismissAllowingStateLoss();
                        }
                        if (adReady) {
                            // The 100 ms delay lets the close callback return first. MSG_RETRY
                            // then calls handleFinish(false) on the main thread.
                            timeoutHandler.sendEmptyMessageDelayed(MSG_RETRY, 100L);
                        } else {
                            // No reward callback came before the close, so the user only sees a
                            // message and the dialog stays open.
                            ToastUtils2.showResId(R.string.brtbb);
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        // Clears the flag so a later close does not grant points.
                        adReady = false;
                        EventTracker2.sendPairA(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
    }

    /**
     * 展示广告，关闭后发放积分并关闭弹窗
     */
    public final void showRewardOrFallback() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // Readiness is used here only to log and toast. fetchNow below runs in either case.
        boolean ad = InterstitialAdManager.getInstance().isReady(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (!ad) {
            EventTracker2.sendThreeParamsE(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            EventTracker2.sendPairA(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showResId(R.string.oorusrtr);
        }
        // Points are added only in onAdClosed. A failed interstitial just logs, which leaves the
        // dialog open.
        InterstitialAdManager.getInstance().fetchNow(StringCipher.decode(new byte[]{}, new byte[]{}), new AdListener5() {
            @Override
            public void onAdClosed(String placementId) {
                super.onAdClosed(placementId);
                if (getActivity() != null && getActivity().isFinishing()) {
                    return;
                }
                InterstitialAdManager.getInstance().enqueueSilent(StringCipher.decode(new byte[]{}, new byte[]{}));
                // The amount comes from an int setting, with 50 used when the setting gives no
                // value.
                QuizManager.getInstance().addPoints(Analytics2.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 50));
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                EventTracker2.sendThreeParamsE(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                EventTracker2.sendPairA(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShown(String msg) {
                super.onAdShown(msg);
            }
        });

    }

    /**
     * needReward 为 true 时展示广告，否则直接发放积分并关闭弹窗
     */
    public final void handleFinish(boolean needReward) {
        // A true value arrives from the timeout, and a false value from MSG_RETRY after a rewarded
        // ad closes.
        if (needReward) {
            showRewardOrFallback();
        } else {
            EventTracker2.sendThreeParamsE(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            EventTracker2.sendPairA(StringCipher.decode(new byte[]{}, new byte[]{}), placement);
            QuizManager.getInstance().addPoints(Analytics2.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 50));
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * 跳转激励视频
     */
    public final void startRewardFlow() {
        // Without a network the tap does nothing: no loading dialog, no timeout and no message.
        if (!NetworkUtils.isNetworkAvailable(getContext())) return;

        // Both flags are reset so that values from an earlier attempt cannot decide this one.
        rewardEarned = false;
        adReady = false;

        // The same LoadingDialogFragment instance is reused across taps.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        loadingDialog.show(getActivity().getSupportFragmentManager(), "");
        int timeout = Analytics2.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 8);
        // For example, a setting of 8 gives 8 * 1000 = 8000 ms. If requestRewardAd or onLoaded has
        // not removed the message by then, MSG_TIMEOUT fires.
        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout * 1000);
        // A cached ad skips loading and goes straight to requestRewardAd, which also cancels the
        // timeout.
        if (MetricsRecorder.getInstance().hasMetric(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            AdTracker.trackCached(StringCipher.decode(new byte[]{}, new byte[]{}));
            //直接启动激励
            requestRewardAd();
        } else {
            // The load gets the same timeout in milliseconds, passed as a long.
            MetricsRecorder.getInstance().recordMetric(StringCipher.decode(new byte[]{}, new byte[]{}), false, timeout * 1000L, new ActivityCallback() {
                @Override
                public void onLoadFailed(String msg) {
                    super.onLoadFailed(msg);
                    // MSG_TIMEOUT stays pending on failure, so the timeout path still runs and
                    // grants through the interstitial.
                    adReady = false;
                    EventTracker2.sendPairA(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onLoaded(String placementId) {
                    super.onLoaded(placementId);
                    if (loadingDialog != null) {
                        loadingDialog.dismissAllowingStateLoss();
                    }
                    // If rewardEarned is already true, the timeout fired first and took over, so
                    // the reward ad is not requested a second time.
                    if (!rewardEarned) {
                        EventTracker2.sendPairA(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                        requestRewardAd();
                    }
                    // Removing the timeout here covers the branch where requestRewardAd was
                    // skipped.
                    timeoutHandler.removeMessages(MSG_TIMEOUT);
                }

            });
        }
    }

    /**
     * Returns an empty string while detached, because getString would throw without a context.
     */
    public final String getStringSafe(@StringRes int id) {
        if (getContext() == null) {
            return "";
        }
        return getString(id);
    }

    /**
     * 数据初始化
     */
    public final void bindDialogViews(Dialog dialog) {
        TextView pointsView = (TextView) dialog.findViewById(R.id.wbrswwe);
        TextView descriptionView = (TextView) dialog.findViewById(R.id.brsos);
        int points = Analytics2.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 50);
        // The points value fills the placeholder in the description string. If the fragment is
        // detached the format string is empty, and so is the text.
        descriptionView.setText(String.format(getStringSafe(R.string.ew), points));
        pointsView.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + points);
        // Starts the ad flow from the watch button.
        dialog.findViewById(R.id.eoorsrrbo).setOnClickListener(v -> onWatchButtonClicked(v));
    }
}
