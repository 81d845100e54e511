package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import evlenia.ActivityStackManager;
import evlenia.FileDownloader;
import evlenia.QuizManager;
import evlenia.StartupManager;
import localserver.QuizServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * A quiz from the tools card's intent to its result page. The bank comes from its server: its
 * asset name is hidden, and remote config (one value for every hidden key) switches the loader to
 * the fetch. The hidden keys also make each question's title its options' text, and only the first
 * question of a visit gets a right answer (the page makes its first option the answer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1000dp")
public class QuizActivity2Test {

    QuizServer server;
    QuizActivity2 quiz;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        StartupManager.getInstance().ensureConfigured();
        FileDownloader.instance = null;
        server = new QuizServer();
        server.setBank("[{\"\": [\"Paris\", \"Rome\", \"Oslo\", \"Bern\"]},"
                + " {\"\": [\"Nile\", \"Danube\", \"Rhine\", \"Seine\"]},"
                + " {\"\": [\"Mars\", \"Venus\", \"Earth\", \"Pluto\"]}]");
        System.setProperty("server.quiz", server.url());
        StartupManager.getInstance().setSettingsStore(new StartupManager.SettingsStore() {
            public String getString(String key, String defultValue) { return defultValue; }
            public boolean getBoolean(String key, boolean defultValue) { return defultValue; }
            public int getInt(String key, int defultValue) { return 1; }
            public void post(Runnable runnable) { runnable.run(); }
        });
        QuizManager.instance = null;
        QuizManager manager = QuizManager.getInstance();
        long end = System.currentTimeMillis() + 30_000;
        while (!manager.pagesReady && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        StartupManager.getInstance().setSettingsStore(null);
    }

    @After
    public void tearDown() {
        System.clearProperty("server.quiz");
        server.stop();
    }

    /** Lets the time pass a second at a time, frames and timers with it. */
    void pass(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    TextView option(int position) {
        return quiz.olListView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.sttoubo);
    }

    void click(String tag, int id) {
        DialogFragment dialog = (DialogFragment) quiz.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(id).performClick();
        pass(1);
    }

    @Test
    public void aQuizFromTheToolsCardEndsOnTheResultPage() {
        Intent fromCard = new Intent(RuntimeEnvironment.getApplication(), QuizActivity2.class);
        fromCard.putExtra("", true);
        quiz = Robolectric.buildActivity(QuizActivity2.class, fromCard).setup().get();
        pass(1);
        assertEquals("[\"Paris\",\"Rome\",\"Oslo\",\"Bern\"]", quiz.quizTitleView.getText().toString());

        click("", R.id.guide_card_got_it3);
        option(0).performClick();
        pass(3);
        assertEquals("2", quiz.tvBxSocre.getText().toString());
        assertEquals("Nile", option(0).getText().toString());
        assertEquals("2", quiz.tvBxScore.getText().toString());

        quiz.findViewById(R.id.rbrrrwbs).performClick();
        pass(1);
        assertEquals(1, QuizManager.getInstance().getBonusCredits());
        int hidden = 0;
        for (int i = 0; i < 4; i++) {
            hidden += quiz.olListView.findViewHolderForAdapterPosition(i).itemView.getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        assertEquals(1, hidden);

        pass(26);
        assertEquals(1, quiz.clientCount);
        click("CountdownDialog2", R.id.bsewr);
        click("", R.id.robborbr);
        pass(1);
        assertEquals("Mars", option(0).getText().toString());
        assertEquals("1", quiz.tvBxScore.getText().toString());

        option(1).performClick();
        pass(2);
        click("CountdownDialog2", R.id.bsewr);
        click("", R.id.bro);
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScanResultActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(quiz.isFinishing());

        ScanResultActivity2 result = Robolectric.buildActivity(ScanResultActivity2.class, next).setup().get();
        assertEquals("0", result.countView.getText().toString());
    }

    @Test
    public void aWrongAnswerThenLeavingShowsNothingOnTheClosedPage() {
        Intent fromCard = new Intent(RuntimeEnvironment.getApplication(), QuizActivity2.class);
        fromCard.putExtra("", true);
        ActivityController<QuizActivity2> controller = Robolectric.buildActivity(QuizActivity2.class, fromCard).setup();
        quiz = controller.get();
        pass(1);
        click("", R.id.guide_card_got_it3);

        // A wrong answer, then the page is left before its result dialog is due.
        option(1).performClick();
        controller.pause().stop().destroy();
        pass(2);
        assertNull(quiz.getSupportFragmentManager().findFragmentByTag("CountdownDialog2"));
    }
}
