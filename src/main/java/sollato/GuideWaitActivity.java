/*
 * Shows a short waiting screen that ends itself with a result code its caller reads: 1 for done or
 * 0 for cancel. onCreate inflates the binding, sets the content, styles the status bar and then
 * calls setupViews. setupViews either finishes at once when mode is 0, or wires the back, OK and
 * close handlers and starts a countdown posted on the OK view. The countdown and the OK button end
 * with done, while back and close end with cancel, and each of these exits goes through
 * finishWithResult.
 */
package sollato;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.databinding.ActivityGuideWaitBinding;

import evlenia.AdManager;
import evlenia.EventTracker2;
import evlenia.StartupManager;
import evlenia.StringCipher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideWaitActivity extends AppCompatActivity {


    /**
     * Read once when the activity object is constructed, with 1 as the default; only the value 0
     * changes behaviour, making setupViews finish straight away with done.
     */
    public final int mode =
            StartupManager.getInstance().getIntSetting(
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    1
            );

    @Nullable
    public ActivityGuideWaitBinding binding;

    // Counts the OK button down once per second, then closes with the done result.
    @NonNull
    public final Runnable countdownRunnable = new Runnable() {
        // Starts at 3, and the first post runs at once, so the label shows 2, 1 and 0 one second
        // apart and the screen finishes with done about 3 seconds after setupViews.
        public int remaining = 3;

        @Override
        public void run() {
            // When the binding or the OK view is missing, the countdown is skipped and the screen
            // finishes at once with done.
            ActivityGuideWaitBinding b = getBinding();
            if (b != null && b.tvOk != null && remaining > 0) {
                remaining--;
                ActivityGuideWaitBinding b2 = getBinding();
                if (b2 != null && b2.tvOk != null) {
                    b2.tvOk.setText(
                            StartupManager.appContext.getString(
                                    R.string.stwr,
                                    remaining
                            )
                    );
                }
                ActivityGuideWaitBinding b3 = getBinding();
                if (b3 != null && b3.tvOk != null) {
                    b3.tvOk.postDelayed(this, 1000);
                }
                return;
            }
            EventTracker2.logResult(
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{})
            );
            finishWithResult(RESULT_DONE);
        }
    };

    /**
     * 0 equals Activity.RESULT_CANCELED, so a finish without setResult reads the same as cancel to
     * the caller, which compares against its own constants with these values.
     */
    private static final int RESULT_CANCEL = 0;

    private static final int RESULT_DONE = 1;

    public final void setupViews() {
        if (mode == 0) {
            finishWithResult(RESULT_DONE);
            return;
        }
        // The callback is enabled from the start and maps back to an explicit cancel code before
        // finishing.
        getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        finishWithResult(RESULT_CANCEL);
                    }
                }
        );

        EventTracker2.sendSingleC(
                StringCipher.decode(new byte[]{}, new byte[]{})
        );
        if (binding != null && binding.tvOk != null) {
            binding.tvOk.setOnClickListener(
                    (View v) -> {
                        EventTracker2.logResult(
                                StringCipher.decode(new byte[]{}, new byte[]{}),
                                StringCipher.decode(new byte[]{}, new byte[]{})
                        );
                        finishWithResult(RESULT_DONE);
                    }
            );
        }
        if (binding != null && binding.ivClose != null) {
            binding.ivClose.setOnClickListener(
                    (View v) -> {
                        EventTracker2.logResult(
                                StringCipher.decode(new byte[]{}, new byte[]{}),
                                StringCipher.decode(new byte[]{}, new byte[]{})
                        );
                        finishWithResult(RESULT_CANCEL);
                    }
            );
        }
        if (binding != null && binding.tvOk != null) {
            binding.tvOk.post(countdownRunnable);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews reads its views; setContentView comes before
        // setupImmersiveBar, whose status bar view is given by an id in this content.
        binding = ActivityGuideWaitBinding.inflate(getLayoutInflater());
        setContentView(binding != null ? binding.getRoot() : null);
        setupImmersiveBar();
        setupViews();
        // Runs even when setupViews has already called finish for mode 0, because finish only
        // schedules the end of the activity.
        AdManager.getInstance().enqueueSilent(
                StringCipher.decode(new byte[]{}, new byte[]{})
        );
    }

    public final void setupImmersiveBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .init();
    }

    public final void finishWithResult(int code) {
        Intent it = new Intent();
        setResult(code, it);
        finish();
    }


    private ActivityGuideWaitBinding getBinding() {
        return binding;
    }
}
