package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evlenia.ActivityStackManager;

/** The news list page opens with its ad card hidden (no ad fills it), and its close button leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowerNewsActivityTest {

    @Test
    public void thePageOpensWithoutAnAdAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        PowerNewsActivity page = Robolectric.buildActivity(PowerNewsActivity.class).setup().get();

        assertEquals(View.GONE, page.binding.powerNewsAdContainer.getVisibility());
        page.binding.powerNewsClose.performClick();
        assertTrue(page.isFinishing());
    }
}
