/*
 * Shows one of two layouts chosen by a string extra: an alternate message view that may include
 * the device name, or the main layout with a looping Lottie animation. The branch taken also sets
 * state, which onResume compares to decide whether to log an extra analytics event, and onCreate
 * logs a name event on both paths. Any touch on the screen finishes the activity.
 */
package sollato;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.AnalyticsEvents;
import evlenia.DeviceInfo;
import evlenia.StringCipher;

public class SplashActivity extends AppCompatActivity {
    public ViewGroup mainLayout;
    public ViewGroup alternateLayout;
    /**
     * Set in onCreate to a value chosen by the branch taken; onResume logs only when it matches
     * the value compared there.
     */
    public String state = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rbw);
        mainLayout = findViewById(R.id.swbwr);
        alternateLayout = findViewById(R.id.orou);
        String mode = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        // A missing extra gives a null mode, which TextUtils.equals compares without throwing.
        if (TextUtils.equals(mode, StringCipher.decode(new byte[]{}, new byte[]{}))) {
            mainLayout.setVisibility(View.GONE);
            alternateLayout.setVisibility(View.VISIBLE);
            TextView messageView = findViewById(R.id.sbsbr);
            String deviceName = DeviceInfo.getDeviceName(this);
            // When the device name is null or empty, a fixed message without it is shown instead.
            if (!TextUtils.isEmpty(deviceName)) {
                messageView.setText(getText(R.string.teotr) + StringCipher.decode(new byte[]{}, new byte[]{}) + deviceName + StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                messageView.setText(getText(R.string.orbrb));
            }
            state = StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            alternateLayout.setVisibility(View.GONE);
            setupAnimation();
            state = StringCipher.decode(new byte[]{}, new byte[]{});
        }
        AnalyticsEvents.logNameEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the event may be requested more than once per instance.
        if (TextUtils.equals(state, StringCipher.decode(new byte[]{}, new byte[]{}))) {
            AnalyticsEvents.logEventNotFrequent(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, including the first down, closes the screen; the superclass still
        // receives the event.
        finish();
        return super.onTouchEvent(event);
    }

    public final void setupAnimation() {
        LottieAnimationView animationView = findViewById(R.id.besw);
        animationView.setImageAssetsFolder(StringCipher.decode(new byte[]{}, new byte[]{}));
        String animation = StringCipher.decode(new byte[]{}, new byte[]{});
        // An empty name leaves no animation set, yet playAnimation is still called below.
        if (!animation.isEmpty()) {
            animationView.setAnimation(animation);
        }
        // repeat forever
        animationView.setRepeatCount(-1);
        animationView.playAnimation();
    }
}
