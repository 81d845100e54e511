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
        ShownWindow.playUntilFinished(boost);
        assertEquals(TaskActivity.class.getName(), shadowOf(boost).getNextStartedActivity().getComponent().getClassName());
    }
}
