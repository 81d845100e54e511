package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.manage.file.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The resident notification: the program's start runs its service, whose tool bar opens the tools. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void theStartRunsTheResidentNotificationWhoseIconsOpenTheTools() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !NotificationService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);

        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();
        assertEquals(200, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(LoadingActivity2.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        View toolBar = notification.contentView.apply(app, new FrameLayout(app));
        int[] buttons = {R.id.urwbsbor, R.id.teot, R.id.eubrru, R.id.sbrsewuts, R.id.rtwrw, R.id.rowbr, R.id.orbwrorr};
        Class<?>[] tools = {HomeActivity.class, BatteryParticularsActivity.class, SpeedTestActivity.class,
                TrafficStatsActivity.class, AiCheckActivity.class, QuizActivity2.class, ClearDataActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            toolBar.findViewById(buttons[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
