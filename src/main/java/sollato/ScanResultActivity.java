/*
 * Shows a result page whose colours, texts and visible stub are chosen by an integer category from
 * the intent. It reports analytics events using that category's event name and a source key chosen
 * from a second intent integer. setupContent stores the current time, then runs bindViews,
 * initFromIntent and setupViews in that order, because initFromIntent reveals the bound stubs and
 * setupViews reads the fields it fills. Tapping the action row dispatches a task for the category.
 * Category 16 stays open and registers a widget callback that reports an event and closes the page
 * 200 ms later. Closing through closePage notifies StartupManager's listener when one is set.
 */
package sollato;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;

import evlenia.ActivityLauncher;
import evlenia.BaseActivity;
import evlenia.EventTracker2;
import evlenia.HelpDialogFragment;
import evlenia.MmkvPrefs;
import evlenia.StartupManager;
import evlenia.StringDecoder;

public class ScanResultActivity extends BaseActivity implements View.OnClickListener {

    public ConstraintLayout rootLayout;
    public ImageView closeButton;
    public TextView titleView;
    public TextView descriptionView;
    public LinearLayout actionContainer;
    public TextView actionView;

    public int backgroundColor;
    public int textColor;
    public String titleText;
    public String descriptionText;
    public String actionText;
    public String eventName;
    public String sourceKey;

    public int category;
    public int sourceType;

    public ViewStub stubType2;
    public ViewStub stubType3;
    public ViewStub stubType28;
    public ViewStub stubType4;
    public ViewStub stubType5;
    public ViewStub stubType16;
    public ViewStub stubType17;

    /**
     * Kept as a field so the same method reference can be registered with ShortcutWidgetProvider
     * for category 16 in setupViews and cleared in onDestroy.
     */
    public ShortcutWidgetProvider.SuccessCallback callback = this::scheduleAutoExit;

    /**
     * Reports the event, then closes the page after a short delay.
     */
    private void scheduleAutoExit() {
        EventTracker2.sendEventWithValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The main handler runs closePage on the main thread 200 ms after the event is sent,
        // wherever the callback itself was invoked.
        ThreadUtils.getMainHandler().postDelayed(() -> closePage(), 200L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sroorrt;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // Records the current epoch milliseconds under a preference key each time the page is set
        // up.
        MmkvPrefs.put(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis());
        bindViews();
        initFromIntent();
        setupViews();
    }

    @Override
    public boolean useImmersionBar() {
        int statusBarTop = R.id.ruowor;
        ImmersionBar.with(this)
                .statusBarView(statusBarTop)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button, the back key and the widget auto-exit all go through closePage, so
        // each reports the close event and notifies the startup listener.
        if (id == R.id.rrrst) {
            closePage();
        } else if (id == R.id.ewroer) {
            ActivityLauncher.dispatchTaskClick(this, category);

            EventTracker2.sendEventWithParams(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventName,
                    sourceKey,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Category 16 stays open after the action so the widget success callback can close it
            // later. Other categories send one more event and finish directly, skipping
            // closePage's event and listener notification.
            if (category != 16) {
                EventTracker2.sendEventWithValue(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
            }
        } else if (id == R.id.tstbr) {
            showHelpDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only category 16 registers the widget callback in setupViews, so only it clears it here.
        if (category == 16) {
            ShortcutWidgetProvider.clearCallback();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through closePage instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void bindViews() {
        stubType2 = findViewById(R.id.tuboeueub);
        stubType4 = findViewById(R.id.eubrs);
        stubType3 = findViewById(R.id.rrrosbowb);
        stubType5 = findViewById(R.id.oeb);
        stubType16 = findViewById(R.id.soswtr);
        stubType17 = findViewById(R.id.oboosbbu);
        stubType28 = findViewById(R.id.tbbuwots);
    }

    public final void initFromIntent() {
        // Both extras default to -1 when absent.
        category = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        sourceType = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        // The task id is removed for whatever category arrived, including -1.
        ActivityLauncher.removeTaskId(this, category);

        // finish() only schedules the close and the method keeps running. With -1, none of the
        // branches match, and the show event at the end is still sent with null eventName and
        // sourceKey.
        if (category == -1) {
            finish();
        }

        // Each supported category (2, 3, 5, 16, 17, 28) sets its strings and event name and
        // reveals its own stub. Any other value leaves these fields null or zero and shows no
        // stub. Only 16, 17 and 28 set textColor, and 28 sets no backgroundColor because
        // setupViews gives it a drawable instead.
        if (category == 2) {
            backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleText = getString(R.string.ebutt);
            descriptionText = getString(R.string.etrwubwb);
            actionText = getString(R.string.orree);
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            stubType2.setVisibility(View.VISIBLE);
        } else if (category == 3) {
            backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleText = getString(R.string.boobw);
            descriptionText = getString(R.string.bborrr);
            actionText = getString(R.string.wbersbuur);
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            stubType3.setVisibility(View.VISIBLE);
        } else if (category == 5) {
            backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleText = getString(R.string.uwbbtet);
            descriptionText = getString(R.string.swrbb);
            actionText = getString(R.string.ttsu);
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            stubType5.setVisibility(View.VISIBLE);
        } else if (category == 16) {
            backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleText = getString(R.string.wbesoerbt);
            descriptionText = getString(R.string.srbrr);
            actionText = getString(R.string.wror);
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            stubType16.setVisibility(View.VISIBLE);
        } else if (category == 17) {
            backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleText = getString(R.string.rro);
            descriptionText = getString(R.string.ruor);
            actionText = getString(R.string.bsbotro);
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            stubType17.setVisibility(View.VISIBLE);
        } else if (category == 28) {
            textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleText = getString(R.string.sb);
            descriptionText = getString(R.string.serwr);
            actionText = getString(R.string.orber);
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            stubType28.setVisibility(View.VISIBLE);
        }

        // sourceKey follows sourceType 2 to 5. When none of those match, category 28 still gets
        // its own key, and every other case leaves sourceKey null.
        if (sourceType == 2) {
            sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sourceType == 3) {
            sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sourceType == 4) {
            sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sourceType == 5) {
            sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (category == 28) {
            sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Reports the page show with the resolved event name and source key.
        EventTracker2.sendEventWithSource(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                eventName, sourceKey);
    }

    public final void closePage() {
        EventTracker2.sendEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                eventName, sourceKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener, when present, receives the manager's current notifyFlag before the page
        // finishes.
        if (StartupManager.getInstance().getListener() != null) {
            StartupManager.getInstance().getListener().onNotify(
                    StartupManager.getInstance().notifyFlag);
        }
        finish();
    }

    public final void setupViews() {
        rootLayout = findViewById(R.id.rtsww);
        // Category 28 uses a drawable background. All others use backgroundColor, which stays 0
        // (fully transparent) when the category set none.
        if (category == 28) {
            rootLayout.setBackgroundResource(R.drawable.bb);
        } else {
            rootLayout.setBackgroundColor(backgroundColor);
        }

        closeButton = findViewById(R.id.rrrst);
        titleView = findViewById(R.id.bsrb);
        descriptionView = findViewById(R.id.rbot);
        actionContainer = findViewById(R.id.ewroer);
        actionView = findViewById(R.id.oburobto);
        TextView btnHelp = findViewById(R.id.tstbr);

        closeButton.setOnClickListener(this);
        btnHelp.setOnClickListener(this);

        titleView.setText(titleText);
        descriptionView.setText(descriptionText);
        actionView.setText(actionText);
        // A textColor of 0 means the category set none, so the action text reuses the background
        // colour. For example, category 2 sets only backgroundColor, so its action text takes that
        // colour.
        actionView.setTextColor(textColor == 0 ? backgroundColor : textColor);
        actionContainer.setOnClickListener(this);

        // Categories 16 and 17 reveal an extra view and the help link. Only 16 also registers the
        // widget success callback, which onDestroy clears.
        if (category == 16) {
            findViewById(R.id.srworteu).setVisibility(View.VISIBLE);
            btnHelp.setVisibility(View.VISIBLE);
            ShortcutWidgetProvider.setSuccessCallback(callback);
        } else if (category == 17) {
            findViewById(R.id.srworteu).setVisibility(View.VISIBLE);
            btnHelp.setVisibility(View.VISIBLE);
        }
    }

    public final void showHelpDialog() {
        new HelpDialogFragment().showDialog(getSupportFragmentManager());
    }
}
