package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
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
public class SecondaryShortcutWidgetProviderTest {

    static class Home extends Activity {
    }

    @Test
    public void voiceButtonFollowsSpeechInputAndTheWidgetOpensTheDefaultScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        StartupManager.getInstance().defaultActivity = Home.class;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        int withoutVoice = widgets.createWidget(SecondaryShortcutWidgetProvider.class, R.layout.bbeur);
        assertEquals(View.GONE, widgets.getViewFor(withoutVoice).findViewById(R.id.wrwobsu).getVisibility());

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.app";
        recognizer.activityInfo.name = "speech.app.Recognize";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        int withVoice = widgets.createWidget(SecondaryShortcutWidgetProvider.class, R.layout.bbeur);
        View view = widgets.getViewFor(withVoice);
        assertEquals(View.VISIBLE, view.findViewById(R.id.wrwobsu).getVisibility());

        view.findViewById(R.id.rwre).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Home.class.getName(), started.getComponent().getClassName());
    }
}
