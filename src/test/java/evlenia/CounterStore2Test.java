package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The day's counters start at nought when nothing readable is stored, as on the first launch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CounterStore2Test {

    @Test
    public void onTheFirstLaunchATapIsCounted() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.init(app);
        CounterStore2 store = new CounterStore2();
        store.recordTap();
        assertEquals(1, store.getTaps());
        assertEquals(1, store.getClicks());
        assertEquals(0, store.getViews());
    }
}
