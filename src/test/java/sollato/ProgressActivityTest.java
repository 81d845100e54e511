package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressActivityTest {

    @Test
    public void fromItsNotificationThePageCountsToAHundredAndClosesWithNoAd() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.notify(207, new Notification());

        // The page reads its extras under (hidden, so empty) keys: "opened from the notification".
        Intent intent = new Intent(app, ProgressActivity.class).putExtra("", true);
        ProgressActivity page = Robolectric.buildActivity(ProgressActivity.class, intent).setup().get();
        assertNull(shadowOf(manager).getNotification(207));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("100", ((TextView) page.findViewById(R.id.utoose)).getText().toString());
        assertTrue(page.isFinishing());
    }
}
