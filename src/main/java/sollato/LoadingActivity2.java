/*
 * Runs a loading screen that advances a progress bar from 0 to 100 on the main-thread handler,
 * then shows an interstitial ad and routes on to a destination activity chosen from the launch
 * intent's extras. Each tick checks ad readiness every 10 steps and shortens the tick delay once
 * an ad is ready. Ad work that falls due while the activity is not resumed is parked in a
 * ComplianceState and replayed from onResume. showAd, onResume and the failure path all converge
 * on navigate, which the launching flag limits to one run. Notification launches that
 * routeFromIntent accepts skip the progress and go straight to navigate.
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
import evlenia.AdManager;
import evlenia.AppUsageTracker;
import evlenia.BaseActivity;
import evlenia.ComplianceState;
import evlenia.DeviceInfo2;
import evlenia.EventTracker2;
import evlenia.NotificationHelper2;
import evlenia.StartupManager;
import evlenia.StringCipher;

public class LoadingActivity2 extends BaseActivity {

    public static final String EMPTY_TEXT = "";


    /**
     * Holds the deferred ad step for onResume: handleState stores 1 when the progress finishes in
     * the background, and onAdFailed stores 3 when the ad fails in the background. It stays null
     * until initState creates a fresh one, so every use checks for null.
     */
    public ComplianceState stateHolder;
    /**
     * 进度更新消息id
     */
    public final int progressMessageId = 666;
    /**
     * 重新初始化状态的消息id
     */
    public final int finishMessageId = 999;
    /**
     * Ranges from 0 to 100, one step per progress message; reaching 100 ends the loop and calls
     * handleState.
     */
    public int progress = 0;
    /**
     * Stays -1 until the first readiness check that succeeds, then holds the progress value at
     * that moment. At 100 it selects which completion event is sent.
     */
    public int resultCode = -1;
    /**
     * Delay between ticks. startProgress sets it from a setting, and it drops to 5 ms once an ad
     * is ready.
     */
    public int delayMillis = 60;
    public ProgressBar progressBar;
    public TextView infoText;
    public Group contentGroup;
    /**
     * Cache of the last checkAdReady result. Once true, the 10-step checks stop calling into
     * AccountManager.
     */
    public volatile boolean ready = false;
    /**
     * True after an ad has loaded and before navigate runs. It makes showAd a no-op and lets
     * onResume finish the route when the ad callbacks ran while the screen was in the background.
     */
    public boolean pendingLaunch = false;
    /**
     * One-shot guard, so that a second navigate call from onAdClosed, onResume or proceed does
     * nothing. It is never cleared.
     */
    public boolean launching = false;
    public boolean resumed = false;
    /**
     * Bound to the main looper, so the tick logic and the UI updates run on the UI thread. Each
     * progress message schedules the next one until progress reaches 100.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == progressMessageId) {
                if (progress < 100) {
                    // Sends the start event once, on the first tick, before progress is
                    // incremented.
                    if (progress == 0){
                        EventTracker2.sendPairChoice(StringCipher.decode(new byte[]{}, new byte[]{}), StartupManager.getInstance().useShortText ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    // While StartupManager reports foreground, progress stops at 99 and the
                    // message keeps rescheduling itself. It can reach 100 only after that flag
                    // clears.
                    if (!StartupManager.getInstance().foreground || progress < 99) {
                        progress++;
                    }
                    infoText.setText(progress + StringCipher.decode(new byte[]{}, new byte[]{}));
                    progressBar.setProgress(progress);
                    // 每10%检查一次，就绪后加快进度并记录当前进度
                    if (progress % 10 == 0) {
                        // Checked at 10, 20 … 100. For example, with a 40 ms delay, readiness seen
                        // at 30 sets resultCode to 30, and the remaining 70 ticks take about 350
                        // ms instead of 2.8 s.
                        if (!ready){
                            boolean adAvailability = checkAdReady();
                            if (adAvailability || StartupManager.pending){
                                delayMillis = 5;
                                resultCode = progress;
                            }
                        }
                    }
                    if (progress == 50) {
                        EventTracker2.sendSingle(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    if (progress == 100) {
                        // Clears any queued ticks before handing off, so the progress loop cannot
                        // fire again.
                        handler.removeCallbacksAndMessages(null);
                        // A resultCode of -1 means no ad or pending flag was seen during the run,
                        // so the event reports the current readiness instead of a progress value.
                        if (resultCode == -1){
                            EventTracker2.sendTripleDefault(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), checkAdReady() ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
                        }else {
                            EventTracker2.sendTripleInt(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), resultCode);
                        }
                        handleState();
                    } else {
                        // Requeues itself with the current delay, which may have just been lowered
                        // to 5 ms.
                        handler.sendEmptyMessageDelayed(progressMessageId, delayMillis);
                    }
                }
            } else if (msg.what == finishMessageId) {
                // Re-prepares the ad and replaces the state holder, dropping any deferred step.
                initState();
            }
        }
    };

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        initViews();
        // Asks AdManager to load the decoded position only when isLoaded reports true for it.
        if (AdManager.getInstance().isLoaded(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            AdManager.getInstance().loadAd(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    public final void startProgress() {
        // Setting value times 10 ms per tick. With the default of 4, each tick waits 40 ms, so a
        // full run without an ad takes about 4 s.
        delayMillis = StartupManager.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 4) * 10;
        contentGroup.setVisibility(View.VISIBLE);
        // Removes any queued tick first, so two tick chains cannot run at once.
        handler.removeMessages(progressMessageId);
        handler.sendEmptyMessageDelayed(progressMessageId, delayMillis);
    }

    @Override
    public void finish() {
        try {
            // Both routeFromIntent and navigate may call finish. This guard turns repeat calls
            // into no-ops, and any exception from the platform is only printed.
            if (isFinishing()) {
                return;
            }
            super.finish();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Reports the uid extra from the launch intent (possibly null) with the creation
            // event.
            final String uid = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            EventTracker2.sendPairG(StringCipher.decode(new byte[]{}, new byte[]{}),uid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so that none touch views after destruction, and clears any deferred
        // state.
        handler.removeCallbacksAndMessages(null);
        if (stateHolder != null) {
            stateHolder.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        try {
            super.onResume();
            // 界面执行到该状态时将状态还原
            if (stateHolder != null) {
                // Replays a step parked while in the background: 1 means the progress finished, so
                // show the ad now; 3 means the ad failed, so go on to the destination. reset
                // happens first, so the step runs only once.
                int result = stateHolder.getState();
                     if (result == 1) {
                         stateHolder.reset();
                        showAd();
                        return;
                     } else if(result == 3){
                         stateHolder.reset();
                         proceed();
                         return;
                     }
            }
            // An ad loaded while in the background but navigation has not happened yet, so it
            // resumes the route here.
            if (pendingLaunch) {                // 尝试重新路由
                navigate();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        NotificationHelper2.getInstance().onActivityStart(this, -4);
    }


    public final boolean checkAdReady() {
        // Updates the shared ready flag as a side effect, besides returning it.
        ready = AccountManager.getInstance().isAdReady(StringCipher.decode(new byte[]{}, new byte[]{}));
        return ready;
    }

    public final void initViews() {
        contentGroup = findViewById(R.id.brtw);
        infoText = findViewById(R.id.utoose);
        progressBar = findViewById(R.id.oubrosw);
        NotificationHelper2.getInstance().initChannelMaps();
        // 尝试直接由通知启动
        if (routeFromIntent()) {
            navigate();
            return;
        }
        // The progress starts before initState, so stateHolder is null until initState finishes;
        // the state checks guard for that.
        startProgress();
        initState();
    }

    public final void showAd() {
        // An ad already loaded and awaiting navigation must not be requested again.
        if (pendingLaunch) {
            return;
        }
        AccountManager.getInstance().loadAd(StringCipher.decode(new byte[]{}, new byte[]{}), true, new AdListener5() {
            @Override
            public void onAdLoaded(String pos) {
                super.onAdLoaded(pos);
                // Marks the ad as loaded so that onResume can still route if the close callback
                // comes while paused.
                pendingLaunch = true;
            }

            @Override
            public void onAdClosed(String pos) {
                super.onAdClosed(pos);
                // Closing the ad is the normal path to the destination.
                navigate();
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                // When the failure arrives in the background, it records state 3 instead of
                // starting an activity, and onResume later calls proceed.
                if (resumed){
                    proceed();
                } else {
                    if (stateHolder != null) {
                        stateHolder.setState(3);
                    }
                }
            }
        });
    }

    /**
     * 是否应直接跳转，无需等待进度
     */
    public final boolean routeFromIntent() {
        // Returns true only when DeviceInfo2.isUnknownSize holds, the intent is marked as coming
        // from a notification, and the setting for the matched branch is false. All other cases
        // return false.
        if (!DeviceInfo2.isUnknownSize()) {
            return false;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        boolean isFromNotification = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        boolean needShowSpeed = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        boolean needShowBattery = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        boolean isFromDesktopNotification = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);

        // In the speed-and-battery case the setting is checked regardless of type. Otherwise only
        // types 2, 3, 24, 5 and 25 can return true; any other type falls through to false.
        if (isFromNotification) {
            int type = intent.getIntExtra(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
            if (needShowSpeed && needShowBattery) {
                return !StartupManager.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            } else {
                if (type == 2) {
                    return !StartupManager.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false);
                } else if (type == 3) {
                    return !StartupManager.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false);
                } else if (type == 24) {
                    return !StartupManager.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false);
                } else if (type == 5) {
                    return !StartupManager.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false);
                } else if (type == 25) {
                    return !StartupManager.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false);
                }
            }
        } else {
            // Forwards the same intent to the fallback activity and finishes, but still returns
            // false, so initViews goes on to start the progress on the finishing activity.
            if (isFromDesktopNotification && StartupManager.getInstance().fallbackActivity != null) {
                intent.setClass(this, StartupManager.getInstance().fallbackActivity);
                startActivity(intent);
                finish();
            }
        }
        return false;
    }

    public final void initState() {
        // Prepares the decoded ad position, cancels any queued reinit message and starts a fresh,
        // empty state holder.
        AccountManager.getInstance().prepare(StringCipher.decode(new byte[]{}, new byte[]{}));
        handler.removeMessages(finishMessageId);
        stateHolder = new ComplianceState();
    }
    /**
     * 后台不显示插屏，在resumed 状态再处理
     */
    public final void handleState() {
        // Shows the ad only in the foreground. Otherwise it logs and stores state 1, so onResume
        // shows it later.
        if (resumed) {
            showAd();
        } else {
            EventTracker2.sendPairLog(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            // 通知状态更新
            if (stateHolder != null) {
                stateHolder.setState(1);
            }
        }
    }

    public final void navigate() {
        try {
            if (launching) {
                return;
            }
            launching = true;
            Intent intent = getIntent();
            // Without an intent there are no extras to route on, so it opens the default activity.
            if (intent == null) {
                startActivity(new Intent(this, StartupManager.getInstance().defaultActivity));
                finish();
                return;
            }
            boolean isFromNotification = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            boolean needShowSpeed = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            String uid=getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            boolean needShowBattery =  getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);

            // Launches that are not from a notification just close this screen, with no new
            // activity started.
            if (isFromNotification) {
                int type = intent.getIntExtra(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
                // With both speed and battery flags set, type 0 opens battery details, 3 opens
                // speed test and anything else opens home.
                if (needShowSpeed && needShowBattery) {
                    if (type == 0) {
                        intent.setClass(this, BatteryParticularsActivity.class);
                    } else if (type == 3) {
                        intent.setClass(this, SpeedTestActivity.class);
                    } else {
                        intent.setClass(this, HomeActivity.class);
                    }
                } else {
                    // The existing intent is reused with a new target class for types 2, 3, 18 and
                    // 28, keeping all incoming extras. Types 24 to 27 and 5 build fresh intents,
                    // so only the extras put here are passed on.
                    if (type == 2) {
                        intent.setClass(this, HomeActivity.class);
                    } else if (type == 3) {
                        intent.setClass(this, BatteryParticularsActivity.class);
                    } else if (type == 18) {
                        intent.setClass(this, SpeedTestActivity.class);
                    } else if (type == 28 && StartupManager.getInstance().splashActivity != null) {
                        EventTracker2.sendRootMark(StringCipher.decode(new byte[]{}, new byte[]{}));
                        NotificationHelper2.getInstance().resetCounter(212);
                        EventTracker2.sendRootMark(StringCipher.decode(new byte[]{}, new byte[]{}));
                        // 统计数量
                        AppUsageTracker.shared.countFinalStepRefresh();
                        AppUsageTracker.shared.countStepRouting();
                        intent.setClass(this, StartupManager.getInstance().splashActivity);
                    } else if (type == 24 && StartupManager.getInstance().defaultActivity != null) {
                        intent = new Intent(this, StartupManager.getInstance().defaultActivity);
                        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 24);
                        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                    }  else if (type == 25 && StartupManager.getInstance().defaultActivity != null) {
                        intent = new Intent(this, StartupManager.getInstance().defaultActivity);
                        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 25);
                        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                    } else if (( type == 26 || type ==27) && StartupManager.getInstance().defaultActivity != null) {
                        intent = new Intent(this, StartupManager.getInstance().defaultActivity);
                        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), type);
                        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}),uid);
                    }else if (type == 5) {
                        if (StartupManager.getInstance().alternateActivity == null) {
                            finish();
                            return;
                        }
                        EventTracker2.sendRootMark(StringCipher.decode(new byte[]{}, new byte[]{}));
                        EventTracker2.logSingle(StringCipher.decode(new byte[]{}, new byte[]{}));

                        // 统计数量
                        EventTracker2.sendRootMark(StringCipher.decode(new byte[]{}, new byte[]{}));
                        AppUsageTracker.shared.countFinalStepRefresh();
                        AppUsageTracker.shared.countStepRouting();
                        intent = new Intent(this, StartupManager.getInstance().alternateActivity);
                    }else {
                        finish();
                        return;
                    }
                }
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path, including early returns and caught exceptions, so a later
            // showAd is no longer blocked by pendingLaunch.
            pendingLaunch = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 失败处理跳转
     */
    public final void proceed() {
        // Failure path: after a failed ad, routing goes on exactly as after a closed one.
        navigate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.utwrobu;
    }

}
