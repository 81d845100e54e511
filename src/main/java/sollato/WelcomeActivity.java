/*
 * Shows the first-launch welcome page with the welcome layout and a status-bar spacer view, and
 * blocks the back key so the page can only be left through its own actions.
 */
package sollato;

import android.os.Bundle;
import android.view.KeyEvent;

import com.cytabex.browser.R;
import com.gyf.immersionbar.ImmersionBar;

import evlenia.BaseActivity;
import evlenia.NotificationHelper2;
import evlenia.ThrottleState;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity {
    @Override
    public void onCreateContent(Bundle savedInstanceState) {

    }

    @Override
    public boolean setupImmersionBar() {
        // Pads the layout under the status bar using the statusBar view; returns false.
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBar)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ThrottleState.INSTANCE.refreshKillSwitch();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the welcome page cannot be dismissed that way.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.welcome;
    }

    @Override
    public void onStart() {
        super.onStart();
        NotificationHelper2
                .getInstance()
                .onActivityStart(this, -4);
    }
}
