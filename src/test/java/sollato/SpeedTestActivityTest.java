package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import com.manage.file.widget.RocketWifiSpeedView;

import evlenia.ActivityStackManager;
import localserver.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestActivityTest {

    private SpeedTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new SpeedTestServer(new byte[512 * 1024]);
        System.setProperty("server.speedtest", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("server.speedtest");
        server.stop();
    }

    @Test
    public void downloadsFromTheServerThenOpensTheResult() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        SpeedTestActivity test = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        for (int i = 0; i < 1000 && !test.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue(server.downloads() >= 1);
        assertEquals(TaskActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSpeedAboveTheTopMarkPointsAtTheTopMark() {
        RocketWifiSpeedView gauge = new RocketWifiSpeedView(RuntimeEnvironment.getApplication());
        gauge.setSpeed(102400);
        float top = gauge.angleForSpeed();
        gauge.setSpeed(204800);

        assertEquals(top, gauge.angleForSpeed(), 0.01f);
    }
}
