/*
 * Shows a splash screen that plays a Lottie animation. When the animation ends, it asks the shared
 * PromptTracker to show an ad and closes the screen. The status bar is styled through
 * ImmersionBar.
 */
package sollato;

import android.animation.Animator;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;

import evlenia.BaseAdActivity;
import evlenia.PromptTracker;

public class LottieSplashActivity extends BaseAdActivity {

    public LottieAnimationView animationView;

    @Override
    public boolean useImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    public final void startAnimation() {
        animationView = findViewById(R.id.brrr);
        animationView.playAnimation();
        // The listener is attached after playAnimation is called. Only onAnimationEnd acts, so a
        // cancelled or repeating animation neither shows the ad nor finishes the activity.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                PromptTracker.getInstance().showAd();
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        startAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bbwrwossu;
    }
}
