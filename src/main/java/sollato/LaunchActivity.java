/*
 * A splash screen that plays a Lottie animation, then moves on to TaskActivity about one second
 * after the animation ends, and may show an ad in adContainer when a page is logged. Control runs
 * initViews, setupAnimation, onAnimationEnd, scheduleProceed, proceedIfAlive, openTaskPage.
 * isFinishing is checked at two of those steps so a screen that is closing does not go on. Back,
 * from the key or from the title bar's back button, opens an exit prompt instead of leaving.
 */
package sollato;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.AdManager;
import evlenia.BaseAdActivity;
import evlenia.EventTracker2;
import evlenia.PromptDialogFragment;
import evlenia.StartupManager;
import evlenia.StringDecoder;

import java.lang.ref.WeakReference;

public class LaunchActivity extends BaseAdActivity {

    public static final boolean DEBUG_MODE = false;
    public ViewGroup adContainer;
    public BaseTitle titleBar;
    public LottieAnimationView animationView;

    @Override
    public void onInit(Bundle bundle) {
        initViews();
    }

    @Override
    public boolean isImmersionEnabled() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    /**
     * Shows the ad only when no startup is pending, the container is bound, the ad for the decoded
     * key is loaded, adsEnabled is set and navigating is not. Otherwise the call does nothing, and
     * it is tried again on each logPage call.
     */
    public final void loadAd() {
        if (StartupManager.pending) {
            return;
        }
        boolean adReady = AdManager.getInstance().isAdLoaded(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adContainer != null && adReady && adsEnabled && !navigating) {
            adContainer.setVisibility(View.VISIBLE);
            // The activity is passed wrapped in a WeakReference rather than held directly by the
            // listener.
            AdManager.getInstance().showAd(StringDecoder.decode(new byte[]{}, new byte[]{}), adContainer, new BaseAdActivity.ActivityRefListener(new WeakReference<>(this)));
        }
    }

    @Override
    public void logPage(String str) {
        // super runs first, so the page event is handled before any ad is attempted.
        super.logPage(str);
        loadAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rwerbrr;
    }

    private void onBackClicked(View view) {
        showExitDialog();
    }

    private void proceedIfAlive() {
        if (isFinishing()) {
            return;
        }
        openTaskPage();
    }

    public final void setupAnimation() {
        this.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The animation can end after the user has already left; returning here keeps a
                // finishing activity from scheduling the next page.
                if (LaunchActivity.this.isFinishing()) {
                    return;
                }
                scheduleProceed();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        this.animationView.playAnimation();
    }

    public final void scheduleProceed() {
        EventTracker2.sendSingle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The 1000 ms delay runs on the main handler. proceedIfAlive checks isFinishing again
        // because the screen may close during that second.
        ThreadUtils.getMainHandler().postDelayed(() -> proceedIfAlive(), 1000L);
    }

    public final void openTaskPage() {
        Intent intent = new Intent(this, TaskActivity.class);
        // TaskActivity gets an int 5, an empty string, false, and a boolean copied from this
        // activity's own intent, which defaults to false when absent.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        startActivity(intent);
        // Finishing takes the splash out of the back stack, so Back on TaskActivity does not
        // return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. Returning true consumes it, so the activity stays open and
        // shows the prompt instead.
        if (i == 4) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public final void showExitDialog() {
        PromptDialogFragment dialog = new PromptDialogFragment();
        Bundle bundle = new Bundle();
        // The prompt gets the int 5 under a decoded key and this activity as its host; it is shown
        // with an empty tag.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        dialog.setArguments(bundle);
        dialog.setHostActivity(this);
        dialog.show(getSupportFragmentManager(), "");
    }

    public final void initViews() {
        this.adContainer = (ViewGroup) findViewById(R.id.wtsorbe);
        this.titleBar = (BaseTitle) findViewById(R.id.rruwouwur);
        this.animationView = (LottieAnimationView) findViewById(R.id.ebrtw);
        this.titleBar.setTitle(getString(R.string.wuw), false);
        this.titleBar.setBackClickListener(v -> onBackClicked(v));
        setupAnimation();
    }

    /**
     * Each call posts its own delayed proceed, just like the animation end does. Once one of them
     * finishes the activity, later ones stop at the isFinishing check.
     */
    public static void startProceed(LaunchActivity activity) {
        activity.scheduleProceed();
    }
}
