package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The routing core: which screen a page hands on to, and where the settings come from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupManagerTest {

    static class Launcher extends Activity {
    }

    static class Home extends Activity {
    }

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
    }

    @Test
    public void firstRunHandsOnToTheLauncherLaterRunsToTheDefaultScreen() {
        StartupManager manager = Analytics2.getInstance();
        manager.primaryActivity = Launcher.class;

        manager.init(app, Home.class, "device");
        assertSame(manager, StartupManager.getInstance());
        assertEquals(Launcher.class, StartupManager.getInstance().getTargetActivity());

        manager.init(app, Home.class, "device");
        assertEquals(Home.class, StartupManager.getInstance().getTargetActivity());

        manager.primaryActivity = null;
        assertEquals(Home.class, manager.getTargetActivity());
    }

    @Test
    public void settingsComeFromTheStoreElseFromTheCallersDefault() {
        StartupManager manager = StartupManager.getInstance();
        manager.setSettingsStore(null);
        assertEquals(7, manager.getIntSetting("steps", 7));
        assertEquals("x", Analytics2.getSettings().getString("name", "x"));

        manager.setSettingsStore(new StartupManager.SettingsStore() {
            @Override
            public String getString(String key, String defultValue) {
                String value = RemoteConfig.getInstance().getString(key);
                return value.isEmpty() ? defultValue : value;
            }

            @Override
            public boolean getBoolean(String key, boolean defultValue) {
                return RemoteConfig.getInstance().getBoolean(key);
            }

            @Override
            public int getInt(String key, int defultValue) {
                int value = (int) RemoteConfig.getInstance().getLong(key);
                return defultValue != 0 && value == 0 ? defultValue : value;
            }

            @Override
            public void post(Runnable runnable) {
                RemoteConfig.getInstance().runOnWorker(runnable);
            }
        });
        assertEquals(7, manager.getIntSetting("steps", 7));
        assertEquals("x", manager.getStringSetting("name", "x"));
        assertEquals(false, manager.isSwitchOn("flag"));
        manager.setFlag("flag", true);
        assertEquals(true, manager.isSwitchOn("flag"));
        manager.setSettingsStore(null);
    }
}
