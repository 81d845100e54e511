package evlenia;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The base of the app's screens: sets the layout the subclass names, lets it set the status bar up
 * and then its content. The subclasses override these steps under several names; each name hands
 * on to the next, so one override of any of them takes effect.
 */
public class BaseActivity extends AppCompatActivity {

    public boolean active;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        if (isImmersionEnabled()) {
            ImmersionBar.with(this).init();
        }
        onInit(savedInstanceState);
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            AppTracker.onActivityStarted();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    public void onPause() {
        active = false;
        super.onPause();
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /** Sets the status bar up; true asks for the default immersion bar. */
    public boolean isImmersionEnabled() {
        return setupImmersionBar();
    }

    public boolean setupImmersionBar() {
        return useImmersionBar();
    }

    public boolean useImmersionBar() {
        return shouldInitImmersionBar();
    }

    public boolean shouldInitImmersionBar() {
        return initImmersionBar();
    }

    public boolean initImmersionBar() {
        return initStatusBar();
    }

    public boolean initStatusBar() {
        return applyImmersionBar();
    }

    public boolean applyImmersionBar() {
        return setupStatusBar();
    }

    public boolean setupStatusBar() {
        return useImmersiveMode();
    }

    public boolean useImmersiveMode() {
        return false;
    }

    /** Sets the content up once the layout is in place. */
    public void onInit(@Nullable Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        onCreateContent(savedInstanceState);
    }

    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        setupContent(savedInstanceState);
    }

    public void setupContent(@Nullable Bundle savedInstanceState) {
        initContent(savedInstanceState);
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
    }

    /** Opens the given screen in place of this one. */
    public void navigateTo(Class<?> target) {
        navigateWithExtras(target, null);
    }

    /** Opens the given screen with the given extras in place of this one. */
    public void navigateWithExtras(Class<?> target, @Nullable Bundle extras) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    /** Called when the page is shown with its ad in place. */
    public void logPage(String page) {
    }

    /** Called on an ad event for this page. */
    public void onAdEvent(String key) {
    }
}
