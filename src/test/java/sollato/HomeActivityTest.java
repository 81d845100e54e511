package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest {

    private static final long GB = 1024L * 1024 * 1024;

    @Test
    public void showsTheMemoryInUse() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        // The screen asks for the activity manager under its (hidden, so empty) service name.
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", activityManager);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4 * GB;
        memory.availMem = GB;
        shadowOf(activityManager).setMemoryInfo(memory);

        HomeActivity boost = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView percent = boost.findViewById(R.id.rbsrr);
        for (int i = 0; i < 500 && !"75%".contentEquals(percent.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("75%", percent.getText().toString());
    }
}
