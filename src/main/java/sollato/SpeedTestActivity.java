/*
 * Runs a network speed test screen. setupContent sends analytics events, bumps usage counters,
 * resets notification counter 202, binds views, loads one ad and silently enqueues an
 * interstitial. It then creates a StreamDownloader with this activity and starts it 500 ms later.
 * The SpeedTestListener callbacks drive the gauge and text. When the test finishes, the speed is
 * shown and, one second later, TaskActivity opens with it while this screen finishes. Back and the
 * title back button both open a confirmation dialog whose confirm action stops the downloader.
 */
package sollato;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;
import com.manage.file.widget.RocketWifiSpeedView;

import evlenia.AdManager;
import evlenia.AppUsageTracker;
import evlenia.BaseAdActivity;
import evlenia.EventTracker2;
import evlenia.NetworkUtils;
import evlenia.NotificationHelper2;
import evlenia.PromptDialogFragment;
import evlenia.InterstitialAdManager;
import evlenia.SpeedTestListener;
import evlenia.StartupManager;
import evlenia.StreamDownloader;
import evlenia.StringDecoder;
import evlenia.ThrottleUtils;

import java.lang.ref.WeakReference;

public class SpeedTestActivity extends BaseAdActivity implements SpeedTestListener {

    /**
     * Starts empty but is replaced by getStringExtra, which returns null when the extra is absent.
     * It is sent to analytics and forwarded to TaskActivity.
     */
    public String extra = "";
    public ViewGroup adContainer;

    public StreamDownloader downloader;
    public RocketWifiSpeedView speedView;
    public TextView speedText;

    @Override
    public boolean useImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        EventTracker2.sendSingleC(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        extra = getIntent().getStringExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker2.sendPairG(
                StringDecoder.decode(new byte[]{}, new byte[]{}), extra);

        EventTracker2.sendEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppUsageTracker shared = AppUsageTracker.shared;
        shared.countFinalStepRefresh();
        shared.countStepRouting();

        NotificationHelper2.getInstance().resetCounter(202);

        initViews();
        initServices();

        downloader = new StreamDownloader(this);

        // Posting through speedText requires initViews to have run first. The test then starts 500
        // ms later on the main thread.
        speedText.postDelayed(this::startSpeedTest, 500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wstoobrub;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns without effect while ThrottleUtils reports a throttle. Both onLoadSuccess and
     * onSpeedTestFinished schedule a call here, and only unthrottled ones open TaskActivity.
     */
    public final void openTask(String flag) {
        if (ThrottleUtils.isRefreshThrottled()) {
            return;
        }
        EventTracker2.sendPlainEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(this, TaskActivity.class);
        // Passes task type 18, the flag (a measured speed text or a fixed value) and the extra.
        // The activity then finishes, so back from TaskActivity does not return here.
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 18);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), extra);

        startActivity(intent);
        finish();
    }

    public final void initViews() {
        BaseTitle toolbar = findViewById(R.id.rruwouwur);
        toolbar.setTitle(getString(R.string.bwsrbru), false);
        toolbar.setBackClickListener(this::onTitleClick);
        //广告布局
        adContainer = findViewById(R.id.wtsorbe);
        //测速速度仪表盘控件
        speedView = findViewById(R.id.usowtbrrr);
        //显示测速速度文本
        speedText = findViewById(R.id.rrrrrbrtb);
    }

    private void startSpeedTest() {
        String networkType = NetworkUtils.getNetworkType();
        // A network type equal to the decoded constant gets 6000 ms. Any other type, or a null
        // result, gets 3000 ms, and that value is passed to downloader.start.
        long delay = networkType != null && networkType.equals(
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? 6000L : 3000L;
        downloader.start(delay);
    }

    @Override
    public void onSpeedChanged(long speedKbps) {
        if (speedView != null) {
            speedView.setSpeed(speedKbps);
        }
    }

    @Override
    public void logPage(String string) {
        super.logPage(string);
        // Each page log also tries to display the ad.
        tryShowAd();
    }

    public final void initServices() {
        AdManager.getInstance()
                .load(StringDecoder.decode(new byte[]{}, new byte[]{}));
        InterstitialAdManager.getInstance()
                .enqueueSilent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void showExitDialog() {
        PromptDialogFragment dialog = new PromptDialogFragment();
        Bundle args = new Bundle();
        args.putInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 18);
        dialog.setArguments(args);
        dialog.setHostActivity(this);
        // Confirming only stops the downloader. The dialog's argument 18 matches the task type
        // used in openTask.
        dialog.setOnConfirmListener(this::stopDownload);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onLoadSuccess(String pageId) {
        if (speedText != null) {
            // A load success opens the task with a fixed flag one second later.
            speedText.postDelayed(this::openDefaultTask, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void tryShowAd() {
        // Skips entirely while startup is pending. Otherwise the ad is shown only when it is
        // ready, the container exists, ads are enabled and no navigation is under way.
        if (StartupManager.pending) {
            return;
        }
        boolean loaded = AdManager.getInstance()
                .isReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adContainer != null && loaded && adsEnabled && !navigating) {
            adContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance()
                    .show(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adContainer,
                            new ActivityRefListener(new WeakReference<>(this))
                    );
        }
    }

    @Override
    @SuppressLint("")
    public void onSpeedTestFinished() {
        if (speedText != null) {
            // The final speed text is posted at once, and TaskActivity opens one second later with
            // the gauge's speed text as its flag.
            speedText.post(this::showSpeedValue);
            speedText.postDelayed(this::openSpeedResult, 1000);
        }
    }

    @Override
    @SuppressLint("")
    public void onSpeedReset() {
        if (speedText != null) {
            speedText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void openDefaultTask() {
        openTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void openSpeedResult() {
        openTask(speedView.getSpeedText());
    }

    private void showSpeedValue() {
        speedText.setText(speedView.getSpeedText()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void stopDownload() {
        downloader.stop();
    }

    private void onTitleClick(View v) {
        showExitDialog();
    }
}
