package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evlenia.AppContext;

/** B15: the about page opens the privacy policy and the terms on the policy page, and closes on back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowerAboutActivityTest {

    @Test
    public void opensThePolicyPagesAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.initialize(app, null, null);
        PowerAboutActivity activity = Robolectric.buildActivity(PowerAboutActivity.class).setup().get();

        activity.binding.settingPrivacyPolicyLayout.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getExtras().keySet().stream().anyMatch(key ->
                app.getString(weather.common.R.string.botw).equals(privacy.getStringExtra(key))));

        activity.binding.settingServiceLayout.performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());

        activity.binding.titleBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
