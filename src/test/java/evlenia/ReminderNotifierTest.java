package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderNotifierTest {

    static class Home extends Activity {
    }

    private Application app;
    private ShadowNotificationManager notifications;
    private TimeZone zone;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        StartupManager.getInstance().defaultActivity = Home.class;
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notifier asks for the notification manager under its (hidden, so empty) service name.
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", manager);
        notifications = shadowOf(manager);
        zone = TimeZone.getDefault();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Puts the wall clock at the given hour of the day, in a time zone chosen for it. */
    private void atHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = hour - utcHour;
        if (offset > 12) {
            offset -= 24;
        } else if (offset < -11) {
            offset += 24;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
    }

    @Test
    public void remindsOnceWhileAwayAndTheTapOpensTheApp() {
        atHour(12);
        new ReminderNotifier().showReminder(app);

        Notification reminder = notifications.getNotification(ReminderNotifier.notificationId);
        assertNotNull(reminder);
        assertEquals(app.getString(R.string.reminder_title), shadowOf(reminder).getContentTitle().toString());
        assertEquals(Home.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        new ReminderNotifier().showReminder(app);
        assertEquals(1, notifications.size());
    }

    @Test
    public void noReminderAtNight() {
        atHour(23);
        new ReminderNotifier().showReminder(app);
        assertNull(notifications.getNotification(ReminderNotifier.notificationId));
    }
}
