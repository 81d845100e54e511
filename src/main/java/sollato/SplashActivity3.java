/*
 * Shows a loading screen that replays a Lottie animation and cycles a loading text until an ad is
 * ready or a maximum number of plays is reached, then hands off to that ad and the next screen.
 * initViews starts two loops on the main-thread TimerHandler: a TIMER_MSG tick every 200 ms that
 * rewrites the text, and a RETRY_MSG poll, posted from the animation end listener, that calls
 * retryOrComplete. The animation listener and the retry poll both end in completeFlow, which logs
 * whether the ad is ready and fetches it. Closing that ad leads through checkNetworkAndStart to
 * the target activity, while a failed ad, a pending startup state or no network finishes this
 * screen. onDestroy clears every queued message so neither loop outlives the activity.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.AdActivity;
import evlenia.AdListener5;
import evlenia.AdManager;
import evlenia.BannerAdManager;
import evlenia.DebugLog;
import evlenia.EventTracker2;
import evlenia.NetworkUtils;
import evlenia.PromptDialogFragment;
import evlenia.StartupManager;
import evlenia.StringCipher;
import evlenia.ThemeUtils;

import java.lang.ref.WeakReference;

/**
 * 加载页：循环播放加载动画，直到广告就绪或达到最大播放次数后继续 <br/>
 */
public class SplashActivity3 extends AdActivity {

    /**
     * Static, so it is shared by every instance and keeps its value across launches; only
     * TIMER_MSG ticks advance it, and its value mod 3 picks the text suffix.
     */
    public static long counter = 1;
    /**
     * Not final, so the handler compares it with if/else instead of a switch case, and other code
     * reads it through getRetryMessage.
     */
    public static int RETRY_MSG = 0x309;//重试检查广告是否就绪的消息what
    /**
     * Also used as the request code for startActivityForResult, which onActivityResult matches.
     */
    public static final int TIMER_MSG = 0x378;
    /**
     * Handled as a message that calls reportLoad, and also used as the result code that makes this
     * screen finish when the next screen returns it.
     */
    public static final int LOAD_MSG = 0x3E7;

    public BaseTitle titleBar;
    /**
     * 加载文字显示
     */
    public TextView countdownView;
    public LottieAnimationView loadingAnimation;
    public ViewGroup bannerContainer;
    //加载动画播放的次数
    public int animationCount = 0;
    //消息通知的handler
    public final Handler handler = new TimerHandler(Looper.getMainLooper(), this);

    @Override
    public void onInit(Bundle bundle) {
        // Sends the event before initViews, so it is sent even though the views and loops are not
        // set up yet.
        EventTracker2.sendSingleC(
                StringCipher.decode(
                        new byte[]{}, new byte[]{})
        );
        initViews();
    }

    @Override
    public boolean initImmersionBar() {
        boolean isDark = ThemeUtils.isSystemDarkMode(this);
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .statusBarDarkFont(!isDark)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    public final void fetchAdIfEnabled() {
        // When ads are disabled, no listener is registered, so neither callback below can finish
        // or advance this screen.
        if (!adsEnabled)
            return;
        AdManager.getInstance().fetchNow(
                StringCipher.decode(new byte[]{}, new byte[]{}),
                new AdListener5() {
                    @Override
                    public void onAdFailed(String adPlacementId) {
                        super.onAdFailed(adPlacementId);
                        // Ignores callbacks that arrive after the screen has started finishing.
                        if (isFinishing()) return;
                        finishActivity(SplashActivity3.this);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (isFinishing()) return;
                        // Closing the ad moves on to the network check and the next screen.
                        SplashActivity3.onAdClosed(SplashActivity3.this);
                    }
                }
        );
    }

    public final void completeFlow() {
        // While startup is pending, the screen just closes and no ad is requested or logged.
        if (StartupManager.pending) {
            finishSafely();
            return;
        }
        // Besides returning readiness, this call stops the animation and the retry poll when the
        // ad is ready.
        boolean adReady = checkAdReady();
        EventTracker2.sendPairDefault(
                StringCipher.decode(
                        new byte[]{}, new byte[]{}
                ),
                adReady
                        ? StringCipher.decode(new byte[]{}, new byte[]{})
                        : StringCipher.decode(new byte[]{}, new byte[]{})
        );
        fetchAdIfEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //下一页面返回指定结果时结束当前页面
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair closes the screen; any other result leaves it open.
        if (requestCode == TIMER_MSG && resultCode == LOAD_MSG) {
            finishSafely();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every queued message, which ends both the self-reposting
            // TIMER_MSG loop and the RETRY_MSG poll.
            handler.removeCallbacksAndMessages(null);
        }
    }

    //重写返回方法 如果按下了返回键 则提示退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it opens the exit prompt and does not close the activity
        // itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void logPage(String pageName) {
        super.logPage(pageName);
        // The banner is requested after the page is logged, not during view setup.
        showBanner();
    }

    /**
     * 展示提示是否要退出的dialog
     */
    public final void showExitDialog() {
        PromptDialogFragment mPopView = new PromptDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringCipher.decode(
                new byte[]{}, new byte[]{}
        ), 7);
        mPopView.setArguments(bundle);
        mPopView.setHostActivity(this);
        mPopView.show(getSupportFragmentManager(), "");
    }


    //展示banner广告
    public final void showBanner() {
        if (StartupManager.pending) {
            return;
        }
        boolean enable = BannerAdManager.getInstance().checkAdEnabled(
                StringCipher.decode(new byte[]{}, new byte[]{}));
        if (enable) {
            // The container must have been found in initViews, ads must be enabled and no
            // navigation may be under way; otherwise the container's visibility is left unchanged.
            if (bannerContainer != null && adsEnabled && !navigating) {
                DebugLog.logVerbose(
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{})
                );
                bannerContainer.setVisibility(View.VISIBLE);
                // The listener gets the activity only through a WeakReference.
                BannerAdManager.getInstance().showAd(StringCipher.decode(new byte[]{}, new byte[]{}), bannerContainer, new ActivityRefListener(new WeakReference<>(this)));
            }
        }
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        bannerContainer = findViewById(R.id.wtsorbe);
        titleBar = findViewById(R.id.rruwouwur);
        titleBar.setBackIcon(R.drawable.rsro);
        titleBar.setTextColor(R.color.trruero);
        titleBar.setTitle(getString(R.string.oo), false);
        titleBar.setBackClickListener(SplashActivity3.this::onTitleClick);
        countdownView = findViewById(R.id.ubbs);
        loadingAnimation = findViewById(R.id.oubotu);
        // Starts the text loop; the first tick comes 200 ms later and each tick posts the next
        // one.
        handler.sendEmptyMessageDelayed(TIMER_MSG, 200);
        // Maximum number of animation plays, read from a setting with 2 as the default.
        int maxCount = StartupManager.getInstance()
                .getIntSetting(StringCipher.decode(
                        new byte[]{}, new byte[]{}
                ), 2);
        loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFinishing())
                    return;
                // The returned old value is ignored. With maxCount 2, the first end raises the
                // count to 1, and 1 < 2 leads to the readiness check; the second end raises it to
                // 2, which is not below 2, so the poll is dropped and the flow proceeds
                // regardless.
                incrementAnimationCount(SplashActivity3.this);
                if (getAnimationCount(SplashActivity3.this) < maxCount) {
                    boolean ready = isAdReady(SplashActivity3.this);
                    if (!ready && !StartupManager.pending) {
                        // Removing before posting keeps at most one retry queued even when plays
                        // end faster than the poll runs.
                        getHandler(SplashActivity3.this).removeMessages(getRetryMessage());
                        getHandler(SplashActivity3.this).sendEmptyMessageDelayed(getRetryMessage(), 200);
                        //还未准备成功，返回动画一开始继续观察
                        getLoadingAnimation(SplashActivity3.this).setRepeatCount(0);
                        getLoadingAnimation(SplashActivity3.this).playAnimation();
                    } else {
                        // Reached when the ad is ready or startup is pending; in the pending case
                        // completeFlow only closes the screen.
                        proceedNext(SplashActivity3.this);
                    }
                } else {
                    getHandler(SplashActivity3.this).removeMessages(getRetryMessage());
                    proceedNext(SplashActivity3.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Runs once, after the listener is attached.
        reportLoad();
    }

    public final boolean checkAdReady() {
        boolean ready = AdManager.getInstance()
                .isReady(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (ready) {
            //当能播放广告时移除重试事件
            loadingAnimation.cancelAnimation();
            // Stopping the poll here keeps retryOrComplete from calling completeFlow again once
            // the ad is ready.
            handler.removeMessages(RETRY_MSG);
        }
        return ready;
    }

    /**
     * 将重试逻辑封装成一个单独的方法
     */
    public final void retryOrComplete() {
        //如果广告已准备好，继续流程
        if (checkAdReady()) {
            // Ready ad: proceed the same way as the animation path.
            completeFlow();
        } else {
            // 否则，稍后再次查看是否准备好
            if (StartupManager.pending) {
                completeFlow();
            } else {
                // Keeps polling every 200 ms until the ad is ready, startup becomes pending, the
                // listener removes the poll or onDestroy clears the queue.
                handler.sendEmptyMessageDelayed(RETRY_MSG, 200);
            }
        }
    }


    /**
     * 结束当前页面（若尚未结束）
     */
    public final void finishSafely() {
        // Guards against calling finish twice, since several paths here may try to close the
        // screen.
        if (isFinishing())
            return;
        finish();
    }

    /**
     * 条件达标的跳转
     */
    public final void startNextActivity() {
        Class<?> target = StartupManager.getInstance().getTargetActivity();
        if (target != null) {
            try {
                // Request code TIMER_MSG pairs with the check in onActivityResult; if the start
                // throws, the trace is printed and this screen stays open.
                startActivityForResult(new Intent(this, target), TIMER_MSG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no target screen, this one simply closes.
            finishSafely();
        }
    }


    /**
     * 检查网络并且决定是否跳转到下一级别页面
     */
    public final void checkNetworkAndStart() {
        // The failure record is written before the network check, so it is written on both
        // outcomes.
        StartupManager.getInstance().recordAdFailure(StringCipher.decode(
                new byte[]{}, new byte[]{}
        ));
        // Without a network connection, the next screen is not started and this one closes.
        boolean netConnected = NetworkUtils.isNetworkAvailable(this);
        if (netConnected) {
            startNextActivity();
        } else {
            finishSafely();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.rs;
    }

    public static int getAnimationCount(SplashActivity3 activity) {
        return activity.animationCount;
    }

    public static int incrementAnimationCount(SplashActivity3 activity) {
        // Post-increment: it returns the value before adding one.
        return activity.animationCount++;
    }

    private void onTitleClick(View view) {
        showExitDialog();
    }

    public static void handleLoadMessage(SplashActivity3 activity) {
        activity.reportLoad();
    }

    public static int getRetryMessage() {
        return RETRY_MSG;
    }

    public static long nextCounter() {
        // Post-increment: it returns the old value, so callers read the new one with getCounter.
        return counter++;
    }

    public static long getCounter() {
        return counter;
    }

    public static TextView getCountdownView(SplashActivity3 activity) {
        return activity.countdownView;
    }

    public static boolean isAdReady(SplashActivity3 activity) {
        return activity.checkAdReady();
    }

    public static Handler getHandler(SplashActivity3 activity) {
        return activity.handler;
    }

    public static LottieAnimationView getLoadingAnimation(SplashActivity3 activity) {
        return activity.loadingAnimation;
    }

    public static void finishActivity(SplashActivity3 activity) {
        activity.finishSafely();
    }

    public static void onAdClosed(SplashActivity3 activity) {
        activity.checkNetworkAndStart();
    }

    public static void proceedNext(SplashActivity3 activity) {
        activity.completeFlow();
    }

    public static void onRetry(SplashActivity3 activity) {
        activity.retryOrComplete();
    }

    public final void reportLoad() {
        AdManager.getInstance().enqueueSilent(
                StringCipher.decode(
                        new byte[]{}, new byte[]{}
                )
        );
    }

    //自定义Handler避免handler导致的内存泄露
    public static class TimerHandler extends Handler {
        /**
         * A weak reference, so messages still queued on the main looper do not keep a destroyed
         * activity in memory.
         */
        public final WeakReference<SplashActivity3> activityRef;


        public TimerHandler(@NonNull Looper looper, @NonNull SplashActivity3 activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == LOAD_MSG) {
                handleLoadMessage(activityRef.get());
            } else if (msg.what == TIMER_MSG) {
                // Returning without reposting ends the text loop for good.
                if (getCountdownView(activityRef.get()) == null) {
                    return;
                }
                // Example: counter goes from 1 to 2, so the first tick takes the mod 3 == 2
                // branch; it then goes to 3 (0) and 4 (1), cycling the three suffixes.
                nextCounter();
                if ((getCounter() % 3) == 0) {
                    getCountdownView(activityRef.get()).setText(
                            activityRef.get().getString(R.string.rooe) +
                                    StringCipher.decode(new byte[]{}, new byte[]{})
                    );
                } else if ((getCounter() % 3) == 1) {
                    getCountdownView(activityRef.get()).setText(
                            activityRef.get().getString(R.string.rooe) +
                                    StringCipher.decode(new byte[]{}, new byte[]{})
                    );
                } else if ((getCounter() % 3) == 2) {
                    getCountdownView(activityRef.get()).setText(
                            activityRef.get().getString(R.string.rooe) +
                                    StringCipher.decode(new byte[]{}, new byte[]{})
                    );
                }
                //每200毫秒更新
                sendEmptyMessageDelayed(TIMER_MSG, 200);
            } else if (msg.what == getRetryMessage()) {
                // Each RETRY_MSG runs one readiness check, which may queue the next one.
                onRetry(activityRef.get());
            }
        }
    }

}
