package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressWidgetProviderTest {

    @Test
    public void showsTheMemoryInUseAndTheTapOpensBoost() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View view = widgets.getViewFor(widgets.createWidget(ProgressWidgetProvider.class, R.layout.rsrrrrbb));
        // The activity manager's service name is hidden (empty), so no memory is read: 0 in use, on the low bar.
        assertEquals("0", ((TextView) view.findViewById(R.id.wowwobosu)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.stwr).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.rbbowwsur).getVisibility());

        view.findViewById(R.id.bbuwsubsr).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
    }
}
