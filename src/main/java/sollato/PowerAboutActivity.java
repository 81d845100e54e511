/*
 * Shows an about screen whose rows open web pages or the ad-consent privacy options, with every
 * row routed through one click handler. onCreate inflates the view binding, styles the status bar,
 * then registers this activity as the listener for the back, privacy-policy and service rows. The
 * ad-privacy row is shown and wired only when a network is available and the consent manager
 * reports that privacy options are required. onClick dispatches on the clicked view's id, so any
 * new row given this listener needs a matching id branch there.
 */
package sollato;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.ActivityPowerAboutBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gyf.immersionbar.ImmersionBar;

import evlenia.ConsentManager;
import evlenia.NetworkUtils;
import evlenia.StringCipher;
import evlenia.ToastUtils2;

public class PowerAboutActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityPowerAboutBinding binding;

    /**
     * Requests the current Firebase messaging token asynchronously; on success the token is
     * appended to a decoded prefix and shown in a toast, and a failed task is ignored without any
     * message.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete( @NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String tokwen = task.getResult();
                ToastUtils2.showText(StringCipher.decode(new byte[]{}, new byte[]{}) + tokwen);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in turn, so a click from a view with none of these ids does nothing.
        if (v.getId() == R.id.rbrt) {
            finish();
        } else if (v.getId() == R.id.rssootbt) {
            // Both web rows pass a title and URL taken from string resources to WebActivity.open;
            // only the resource ids differ between the two branches.
            String title = getString(com.manage.file.R.string.rtbbrr);
            String url = getString(weather.common.R.string.botw);
            WebActivity.open(this, title, url);
        } else if (v.getId() == R.id.ewobbtso) {
            String title = getString(com.manage.file.R.string.uerbbtt);
            String url = getString(weather.common.R.string.rrteotbbb);
            WebActivity.open(this, title, url);
        } else if (v.getId() == R.id.rrtrr) {
            ConsentManager.getInstance().showPrivacyOptions(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPowerAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupStatusBar();
        bindListeners();
    }

    public final void bindListeners() {
        binding.titleBack.setOnClickListener(this);
        binding.settingPrivacyPolicyLayout.setOnClickListener(this);
        binding.settingServiceLayout.setOnClickListener(this);
        // When this check fails the row keeps its layout-defined visibility and gets no listener,
        // so it can never reach the privacy branch of onClick.
        if (NetworkUtils.isNetworkAvailable(this) && ConsentManager.getInstance().isPrivacyOptionsRequired()) {
            binding.settingAdPrivacyOptions.setVisibility(View.VISIBLE);
            binding.settingAdPrivacyOptions.setOnClickListener(this);
        }
    }

    public final void setupStatusBar() {
        ImmersionBar.with(this).statusBarColor(sg.bigo.ads.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }
}
