package evlenia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sollato.AiCheckActivity;
import sollato.BatteryParticularsActivity;
import sollato.ClearDataActivity;
import sollato.HomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RocketToolsFragmentTest {

    @Test
    public void eachToolOpensFromItsCard() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RocketToolsFragment tools = new RocketToolsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        View root = tools.requireView();

        int[] entries = {com.manage.file.R.id.suoorouu, com.manage.file.R.id.boeeu, com.manage.file.R.id.oswstrb,
                com.cytabex.browser.R.id.bbborbwot};
        Class<?>[] screens = {HomeActivity.class, BatteryParticularsActivity.class, ClearDataActivity.class, AiCheckActivity.class};
        for (int i = 0; i < entries.length; i++) {
            root.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
