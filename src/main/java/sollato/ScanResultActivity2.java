/*
 * Shows a result count taken from QuizManager's counters. Tapping the count opens QuizActivity2
 * with a boolean extra and closes this page. The exit button and the back key both go to the app's
 * default activity, when one is set, and close this page without a transition animation. Each
 * start of the page is reported to Analytics2.
 */
package sollato;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;

import evlenia.Analytics2;
import evlenia.BaseActivity;
import evlenia.QuizManager;
import evlenia.StringDecoder;

public class ScanResultActivity2 extends BaseActivity {

    public TextView countView;


    @Override
    public int getLayoutId() {
        return R.layout.wtut;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * 状态栏设置
     */
    @Override
    public boolean initStatusBar() {
        ImmersionBar
                .with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .init();
        return false;
    }


    private void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity2.class);
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openDefaultActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics2.getInstance().onPageStart();
    }

    public final void initViews() {
        countView = (TextView) findViewById(R.id.rwoebbubr);
        ScanResultActivity2 activity = this;
        // Formats the current counter value into a string resource, so the shown count is read
        // once, at init.
        countView.setText(String.format(getResources().getString(R.string.ubrrrbrtr), QuizManager.getInstance().getCounters().getCount()));
        countView.setOnClickListener(view -> activity.openQuiz(view));
        findViewById(R.id.ewerb).setOnClickListener(view -> activity.onExitClick(view));
    }

    public final void openDefaultActivity() {
        // If no default activity is set, the page just finishes without opening anything.
        if (Analytics2.getInstance().defaultActivity != null) {
            startActivity(new Intent(this, Analytics2.getInstance().defaultActivity));
        }
        finish();
        // Passing 0 for both animations suppresses the exit transition.
        overridePendingTransition(0, 0);
    }

    private void onExitClick(View view) {
        openDefaultActivity();
    }
}
