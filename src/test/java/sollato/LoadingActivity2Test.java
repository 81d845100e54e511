package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingActivity2Test {

    @Test
    public void aNotificationsClickIsRoutedToItsTool() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        // The router reads its extras under (hidden, so empty) keys: "opened from a notification".
        Intent click = new Intent(app, LoadingActivity2.class).putExtra("", true);
        LoadingActivity2 router = Robolectric.buildActivity(LoadingActivity2.class, click).setup().get();

        assertTrue(router.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }
}
