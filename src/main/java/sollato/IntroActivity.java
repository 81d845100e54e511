/*
 * Shows an intro screen that closes itself when its root layout is tapped, and plays one of two
 * Lottie animations chosen by platform version. onInit only binds the views and wires the click;
 * getLayoutId supplies the content layout. isImmersionEnabled applies the status bar setup as a
 * side effect and then returns false. The screen keeps its views in public fields and holds no
 * other state.
 */
package sollato;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;

import evlenia.BaseActivity;

public class IntroActivity extends BaseActivity {
    public TextView textView;
    public LottieAnimationView animModern;
    public LottieAnimationView animLegacy;
    public ConstraintLayout rootLayout;

    @Override
    public void onInit(Bundle bundle) {
        initViews();
    }

    @Override
    public boolean isImmersionEnabled() {
        // The bar is configured here during the call itself; the false return value is separate
        // from whether this setup ran.
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rbrtuwbbs;
    }

    private void onRootClick(View view) {
        finish();
    }

    public final void initViews() {
        // onInit calls this, so the content view from getLayoutId must already be set for these
        // lookups to find anything.
        rootLayout = (ConstraintLayout) findViewById(R.id.rtsww);
        textView = (TextView) findViewById(R.id.uww);
        animModern = (LottieAnimationView) findViewById(R.id.bwb);
        animLegacy = (LottieAnimationView) findViewById(R.id.eee);
        rootLayout.setOnClickListener(this::onRootClick);
        // SDK_INT above 29 means API 30 or later and shows animModern. API 29 or lower, e.g. 29
        // itself, shows animLegacy. Exactly one of the two is visible afterwards.
        if (Build.VERSION.SDK_INT > 29) {
            animModern.setVisibility(View.VISIBLE);
            animLegacy.setVisibility(View.GONE);
        } else {
            animLegacy.setVisibility(View.VISIBLE);
            animModern.setVisibility(View.GONE);
        }
    }
}
