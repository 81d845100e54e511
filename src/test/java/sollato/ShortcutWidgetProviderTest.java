package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import evlenia.ActivityStackManager;
import evlenia.StartupManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShortcutWidgetProviderTest {

    static class Home extends Activity {
    }

    @Test
    public void buttonsOpenBoostBatteryAndTheDefaultScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        StartupManager.getInstance().defaultActivity = Home.class;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View view = widgets.getViewFor(widgets.createWidget(ShortcutWidgetProvider.class, R.layout.ubosr));

        int[] buttons = {R.id.rturrwbe, R.id.tsu, R.id.brrros, R.id.rrbborre};
        Class<?>[] screens = {HomeActivity.class, BatteryParticularsActivity.class, Home.class, Home.class};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
