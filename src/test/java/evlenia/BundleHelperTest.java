package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleHelperTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
    }

    /** An over-long string moves to its key without the suffix in its shortened form, and the suffixed key goes. */
    @Test
    public void overLongStringIsShortenedUnderTheMovedKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2000; i++) sb.append('x');
        Bundle source = new Bundle();
        Bundle destination = new Bundle();
        destination.putString("title_s", sb.toString());

        BundleHelper.copyTypedEntries(source, destination);

        assertTrue(source.getString("title").length() < 1024);
        assertEquals(sb.substring(0, 50), source.getString("title").substring(0, 50));
        assertFalse(source.containsKey("title_s"));
    }
}
