package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.app.Application;

import com.manage.file.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class MemoryInfoHelperTest {

    private static final long GB = 1024L * 1024 * 1024;

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        // The helper asks for the activity manager under its (hidden, so empty) service name.
        context.setSystemService("", app.getSystemService(ActivityManager.class));
    }

    private void setMemory(long total, double usedPercent) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = total - (long) (total * usedPercent / 100);
        ShadowActivityManager shadow = Shadow.extract(app.getSystemService(ActivityManager.class));
        shadow.setMemoryInfo(info);
    }

    @Test
    public void smallMemoryTakesHigherThresholds() {
        setMemory(3 * GB, 69);
        assertEquals(R.color.usorou, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
        setMemory(3 * GB, 85);
        assertEquals(R.color.essr, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
        setMemory(3 * GB, 86);
        assertEquals(R.color.erobroru, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
    }

    @Test
    public void fourGigabytesWarnFromSixtyPercent() {
        setMemory(4 * GB, 59);
        assertEquals(R.color.usorou, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
        setMemory(4 * GB, 75);
        assertEquals(R.color.essr, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
        setMemory(4 * GB, 76);
        assertEquals(R.color.erobroru, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
    }

    @Test
    public void largeMemoryWarnsFromHalf() {
        setMemory(8 * GB, 49);
        assertEquals(R.color.usorou, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
        setMemory(8 * GB, 70);
        assertEquals(R.color.essr, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
        setMemory(8 * GB, 71);
        assertEquals(R.color.erobroru, MemoryInfoHelper.INSTANCE.getMemoryTierColor(app));
    }
}
