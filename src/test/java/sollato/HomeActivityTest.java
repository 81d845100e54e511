package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest {

    @Test
    public void scansThenBoostsAndOpensTheResult() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        HomeActivity boost = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView apps = boost.findViewById(R.id.rsewoes);
        for (int i = 0; i < 500 && apps.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.GONE, boost.findViewById(R.id.serboout).getVisibility());

        boost.findViewById(R.id.otebrwst).performClick();
        assertEquals(View.VISIBLE, boost.findViewById(R.id.eosruro).getVisibility());
        // Robolectric leaves the window hidden, which holds the done animation paused: show it as a device does.
        ReflectionHelpers.callInstanceMethod(boost.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        for (int i = 0; i < 500 && !boost.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(TaskActivity.class.getName(), shadowOf(boost).getNextStartedActivity().getComponent().getClassName());
    }
}
