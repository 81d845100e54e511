package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import evlenia.ActivityStackManager;
import evlenia.Analytics2;
import evlenia.QuizManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quiz result page: the rounds completed, the next quiz, and the way out to the default screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanResultActivity2Test {

    ScanResultActivity2 page;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        QuizManager.instance = null;
        QuizManager.getInstance().getCounters().setCount(3);
        page = Robolectric.buildActivity(ScanResultActivity2.class).setup().get();
    }

    @Test
    public void showsTheRoundsAndStartsTheNextQuiz() {
        assertEquals("3", page.countView.getText().toString());
        page.countView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QuizActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void exitGoesToTheRegisteredDefaultScreen() {
        Class<?> before = Analytics2.getInstance().defaultActivity;
        Analytics2.getInstance().defaultActivity = Activity.class;
        try {
            page.findViewById(R.id.ewerb).performClick();
            assertEquals(Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertTrue(page.isFinishing());
        } finally {
            Analytics2.getInstance().defaultActivity = before;
        }
    }
}
