package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evlenia.ActivityStackManager;
import evlenia.LifecycleReceiver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarningActivityTest {

    @Test
    public void screenOnBringsUpTheBatteryPopupWhichLeadsToTheBatteryTool() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        // The receiver tells the screen-on event by its (hidden, so empty) action.
        new LifecycleReceiver().onReceive(app, new Intent(""));
        Notification scene = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(202);
        Intent page = shadowOf(scene.fullScreenIntent).getSavedIntent();
        assertEquals(WarningActivity.class.getName(), page.getComponent().getClassName());

        WarningActivity popup = Robolectric.buildActivity(WarningActivity.class, page).setup().get();
        assertEquals(app.getString(R.string.rtrousbo), ((TextView) popup.findViewById(R.id.wor)).getText().toString());
        popup.findViewById(R.id.wor).performClick();
        assertEquals(BatteryParticularsActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
    }
}
