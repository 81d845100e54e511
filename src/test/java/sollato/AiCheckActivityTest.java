package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cytabex.browser.R;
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

import evlenia.ActivityStackManager;
import localserver.AiCheckServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiCheckActivityTest {

    private AiCheckServer server;

    @Before
    public void setUp() throws Exception {
        server = new AiCheckServer();
        System.setProperty("server.aicheck", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("server.aicheck");
        server.stop();
    }

    @Test
    public void postsTheDeviceReportAndShowsTheAdviceItGets() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        server.setSummary("Checked.", "Done.");
        server.putAdvice("battery", "Battery fine.", "Keep charging below 80%.");

        AiCheckActivity check = Robolectric.buildActivity(AiCheckActivity.class).setup().get();
        View report = check.findViewById(R.id.or);
        for (int i = 0; i < 100 && report.findViewById(R.id.bsos).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        assertEquals(1, server.reports().size());
        String head = ((TextView) report.findViewById(R.id.rwtebo)).getText().toString();
        assertTrue(head, head.startsWith("Checked. Battery fine."));
    }
}
