package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import localserver.PushServer;

/** The push token: a new one is bound on the push server, an illegal one never reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTokenManagerTest {

    private PushServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        Analytics2.initialized.set(true);
        server = new PushServer();
        System.setProperty("server.push", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("server.push");
        server.stop();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aNewTokenIsBoundOnThePushServerOnce() throws Exception {
        PushMessageHandler.reportToken("token-1", "onNewToken");
        waitFor(() -> "token-1".equals(PrefsStore2.getValue(app, "_token")));

        String device = Build.MANUFACTURER + "/" + app.getPackageName();
        assertEquals(Collections.singletonMap(device, "token-1"), server.tokens());
        assertEquals("token-1", PrefsStore2.getValue(app, "_token"));

        PushTokenManager.getInstance().bindToken(app, Build.MANUFACTURER, new String(new char[512]).replace('\0', 'x'));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonMap(device, "token-1"), server.tokens());
    }

    @Test
    public void savingAValueReportsSuccessAndTheValueIsRead() {
        assertTrue(PrefsStore2.save("_bind_version", "7"));
        assertEquals("7", PrefsStore2.getValue(app, "_bind_version"));
    }
}
