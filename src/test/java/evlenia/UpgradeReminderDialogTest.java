package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeReminderDialogTest {

    @Test
    public void asksAtMostEveryThreeDaysAndLeadsToTheNotificationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        UpgradeReminderDialog dialog = new UpgradeReminderDialog();
        assertTrue(dialog.showIfDue(activity.getSupportFragmentManager()));
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.eb).performClick();

        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(new UpgradeReminderDialog().showIfDue(activity.getSupportFragmentManager()));
    }
}
