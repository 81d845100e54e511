package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.window.SplashScreenView;

import androidx.core.splashscreen.SplashScreenViewProvider;

import com.cytabex.browser.BoatApplication;
import com.cytabex.browser.R;

import evlenia.MmkvPrefs;
import evlenia.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;

/** The program's start: the application from the manifest, then the launcher on a first and a later run. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private ActivityController<LoadingActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(LoadingActivity.class.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(LoadingActivity.class, main.setClassName(app, info.activityInfo.name)).setup();
    }

    @Test
    public void laterRunShowsTheLoadingProgressThenOpensTheBrowser() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BoatApplication);
        MmkvPrefs.put(RuntimeEnvironment.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        LoadingActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        assertNotNull(progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertTrue(progressBar.getProgress() > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(100, progressBar.getProgress());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaterLaunchAfterTheQuizResultPageClosedOpensTheBrowser() {
        Robolectric.buildActivity(ScanResultActivity2.class).setup().pause().stop().destroy();
        // The result page writes under the same empty hidden key, so the later run is marked after it.
        MmkvPrefs.put(RuntimeEnvironment.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        LoadingActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSplashEndingAfterTheIdleStartKeepsTheRunningProgress() throws Exception {
        // A first run writes under the same empty hidden key, so the later run is marked after it.
        launch();
        MmkvPrefs.put(RuntimeEnvironment.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        LoadingActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        int progress = progressBar.getProgress();
        assertTrue(progress > 0);

        // The system hands the splash over only after the idle start set the page up; Robolectric's
        // splash screen drops the exit listener, so the page's own is called as the system would.
        Method onSplashExit = LoadingActivity.class.getDeclaredMethod("onSplashExit", SplashScreenViewProvider.class);
        onSplashExit.setAccessible(true);
        onSplashExit.invoke(activity, new SplashScreenViewProvider(new SplashScreenView(activity), activity));

        assertSame(progressBar, activity.findViewById(R.id.progressBar));
        assertEquals(progress, progressBar.getProgress());
    }

    @Test
    public void firstRunOpensTheWelcomePage() {
        MmkvPrefs.put(RuntimeEnvironment.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        LoadingActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
