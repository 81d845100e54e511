/*
 * Onboarding screen with two buttons that leaves either toward HomeActivity or toward the
 * configured default screen. initViews first runs bindViews, which wires both buttons and may end
 * the screen at once based on stored flags. Unless StartupManager.pending is set, it then queues a
 * silent ad request and may show an ad, and finally it logs whether the screen was already seen.
 * Skip, back and one repeat-visit path go through exitOnboarding, which records a flag before
 * navigating.
 */
package sollato;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;

import evlenia.AdManager;
import evlenia.BaseActivity;
import evlenia.EventTracker2;
import evlenia.MmkvPrefs;
import evlenia.StartupManager;
import evlenia.StringCipher;

public class OnboardingActivity extends BaseActivity implements View.OnClickListener {

    public boolean alreadySeen = false;

    public static final String prefKey =
            StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * The intent carries no new-task flag, so ctx is expected to be an Activity context.
     */
    public static void launch(Context ctx) {
        Intent intent = new Intent(ctx, OnboardingActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        if (!StartupManager.pending) {
            trackConsent();
            reportScreenShown();
        }
        EventTracker2.logValue(
                StringCipher.decode(new byte[]{}, new byte[]{}),
                String.valueOf(alreadySeen)
        );
    }

    @Override
    public boolean isImmersionEnabled() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        return false;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wre) {
            EventTracker2.logClick(
                    StringCipher.decode(new byte[]{}, new byte[]{})
            );
            EventTracker2.logClick(
                    StringCipher.decode(new byte[]{}, new byte[]{})
            );
            // Stores a true flag before leaving, then passes a true boolean extra to HomeActivity
            // through navigateWithExtras.
            MmkvPrefs.put(
                    getApplicationContext(),
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    true
            );
            Bundle args = new Bundle();
            args.putBoolean(
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    true
            );
            navigateWithExtras(
                    HomeActivity.class,
                    args
            );
        } else if (v.getId() == R.id.btbobeete) {
            EventTracker2.logClick(
                    StringCipher.decode(new byte[]{}, new byte[]{})
            );
            exitOnboarding();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitOnboarding();
            // Returning true consumes back, so the activity is not simply finished and
            // exitOnboarding decides where to go.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void reportScreenShown() {
        final boolean appOpen = StartupManager.getInstance().foreground;
        // When StartupManager reports the app in the foreground, no ad is shown; otherwise
        // AdManager.show gets a decoded key and a null second argument.
        if (appOpen) return;
        AdManager manager = AdManager.getInstance();
        manager.show(
                StringCipher.decode(new byte[]{}, new byte[]{}),
                null
        );
    }

    public final void exitOnboarding() {
        MmkvPrefs.put(
                getApplicationContext(),
                StringCipher.decode(new byte[]{}, new byte[]{}),
                true
        );
        // Without a configured default activity the screen just finishes, returning to whatever
        // lies below it in the task.
        if (StartupManager.getInstance().defaultActivity != null) {
            navigateTo(StartupManager.getInstance().defaultActivity);
        } else {
            finish();
        }
    }

    // Skips the screen right away when it was already shown before.
    public final void bindViews() {
        // Both ids must exist in the rbursrrur layout, because the casts and listener calls assume
        // non-null views.
        TextView tvSkip = (TextView) findViewById(R.id.btbobeete);
        TextView tvOk = (TextView) findViewById(R.id.wre);
        tvOk.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        alreadySeen = (boolean) MmkvPrefs.get(
                this,
                StringCipher.decode(new byte[]{}, new byte[]{}),
                false
        );
        // A repeat visit never stays here: depending on a second stored flag it either finishes
        // directly or goes through exitOnboarding, while initViews still runs its remaining steps
        // afterwards.
        if (alreadySeen) {
            boolean flag = (boolean) MmkvPrefs.get(
                    this,
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    false
            );
            if (flag) {
                finish();
            } else {
                exitOnboarding();
            }
        }
    }

    public final boolean isConsentGiven() {
        boolean consent = AdManager.getInstance().isReady(
                StringCipher.decode(new byte[]{}, new byte[]{})
        );
        return consent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rbursrrur;
    }

    public final void trackConsent() {
        AdManager sdk = AdManager.getInstance();
        // Queues a request without showing anything; its only caller here is initViews, when
        // StartupManager.pending is false.
        sdk.enqueueSilent(
            StringCipher.decode(new byte[]{}, new byte[]{})
        );
    }
}
