package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The preference wrappers: what one name stores, the others read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
    }

    @Test
    public void mmkvBackedValuesRoundTripThroughEveryName() {
        MmkvPrefs.putInt("count", 3);
        MmkvPrefs.putBoolean("first", false);
        MmkvPrefs.put(app, "time", 42L);
        Prefs2.putString("city", "Oslo");

        assertEquals(3, Prefs2.getInt("count", 0));
        assertEquals(false, Prefs2.get(app, "first", true));
        assertEquals(42L, MmkvPrefs.getLong("time", 0L));
        assertEquals("Oslo", MMKV.defaultMMKV().decodeString("city", ""));
        assertEquals(42L, app.getSharedPreferences("mmkv_mmkv.default", 0).getLong("time", 0L));
    }

    @Test
    public void aNullStringClearsTheKey() {
        Prefs2.putString("city", "Oslo");
        Prefs2.putString("city", null);
        assertFalse(MMKV.defaultMMKV().containsKey("city"));
    }

    @Test
    public void aValueOfAnotherTypeReadsAsTheDefault() {
        MmkvPrefs.putString("mixed", "text");
        assertEquals(5, MmkvPrefs.getInt("mixed", 5));
        assertEquals(true, Prefs2.get(app, "mixed", true));
    }

    @Test
    public void oldPreferencesMoveIntoMmkvOnce() {
        app.getSharedPreferences(Prefs2.PREFS_NAME, 0).edit().putInt("legacy", 9).apply();
        Prefs2.migrated = false;
        assertEquals(9, Prefs2.getInt("legacy", 0));
        assertFalse(app.getSharedPreferences(Prefs2.PREFS_NAME, 0).contains("legacy"));
    }

    @Test
    public void namedFilesRoundTripAndCountersClearApartFromTheirTimes() {
        PrefsHelper2.putLongPref("u_s_c_p", "itm", 11L);
        assertEquals(11L, PrefStore.getLongPref("u_s_c_p", "itm", 0L));
        Bundle bundle = new Bundle();
        bundle.putString("v", "2");
        SharedPrefs.putBundle("sync", bundle);
        assertEquals("2", SharedPrefs.getString2("sync", "v", ""));

        PrefsHolder.putInt("shows", 4);
        PrefsHolder.timeEdit().putLong("reset", 99L).apply();
        PrefsHolder.edit().clear().apply();
        assertEquals(0, PrefsHolder.prefs().getInt("shows", 0));
        assertEquals(99L, PrefsHolder.timePrefs().getLong("reset", 0L));
    }
}
