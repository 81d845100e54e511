package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.manage.file.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class MemoryInfoHelperTest {

    /** The activity manager's service name is hidden (empty), so no memory is read. */
    @Test
    public void unreadMemoryGivesNoPercentageAndTheLowestLevel() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(-1, MemoryInfoHelper.INSTANCE.getUsedMemory(app));
        assertEquals(-1.0, MemoryInfoHelper.INSTANCE.getUsedMemoryPercent(app), 0);
        assertEquals(R.color.usorou, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
    }
}
