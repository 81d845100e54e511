package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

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
public class BatteryParticularsActivityTest {

    @Test
    public void theScanEndsOnTheBatteryHealthReportAndItsFinishOpensTheResult() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        BatteryParticularsActivity battery = Robolectric.buildActivity(BatteryParticularsActivity.class).setup().get();
        View saver = battery.findViewById(R.id.ouorrbsst);
        for (int i = 0; i < 500 && saver.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(View.GONE, saver.getVisibility());
        assertEquals(View.VISIBLE, battery.findViewById(R.id.uuerrrru).getVisibility());

        battery.findViewById(R.id.trerbor).performClick();
        assertEquals(View.VISIBLE, battery.findViewById(R.id.eosruro).getVisibility());
        ShownWindow.playUntilFinished(battery);
        assertEquals(TaskActivity.class.getName(), shadowOf(battery).getNextStartedActivity().getComponent().getClassName());
    }
}
