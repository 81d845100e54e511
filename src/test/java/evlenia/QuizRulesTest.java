package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The quiz rules: points for right answers, rounds of three, the props' free uses, the order of the questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizRulesTest {

    QuizManager quiz;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        StartupManager.getInstance().setSettingsStore(null);
        FileDownloader.instance = null;
        QuizManager.instance = null;
        quiz = QuizManager.getInstance();
    }

    int points() {
        return quiz.getCounters().getMaxLength();
    }

    @Test
    public void threeRightAnswersInARowCompleteARoundAndRoundsInARowEarnABonus() {
        assertFalse(quiz.recordAttempt(true));
        assertFalse(quiz.recordAttempt(true));
        assertTrue(quiz.recordAttempt(true));
        assertEquals(6, points());
        assertEquals(1, quiz.getCounters().getCount());
        assertEquals(0, quiz.getCounters().getAttempts());

        quiz.recordAttempt(true);
        quiz.recordAttempt(true);
        assertTrue(quiz.recordAttempt(true));
        assertEquals(6 + 6 + (10 * 2 + 10), points());
        assertEquals(2, quiz.getCounters().getCount());
    }

    @Test
    public void aWrongAnswerStartsTheRoundOverWithoutPoints() {
        quiz.recordAttempt(true);
        quiz.recordAttempt(true);
        assertFalse(quiz.recordAttempt(false));
        assertEquals(4, points());
        assertEquals(0, quiz.getCounters().getAttempts());
        assertFalse(quiz.recordAttempt(true));
        assertEquals(0, quiz.getCounters().getCount());
    }

    @Test
    public void propsUseTheirFreeUsesFirstThenCostPoints() {
        assertEquals(2, quiz.getCredits());
        assertEquals(2, quiz.getBonusCredits());
        assertTrue(quiz.consumeCredit());
        assertTrue(quiz.consumeCredit());
        assertFalse(quiz.consumeCredit());

        quiz.addPoints(150);
        assertTrue(quiz.consumeCredit());
        assertEquals(50, points());
        assertTrue(quiz.consumeBonus());
        assertTrue(quiz.consumeBonus());
        assertFalse(quiz.consumeBonus());
        assertEquals(50, points());
    }

    @Test
    public void questionsFollowInTurnAndStartOverAfterTheLast() {
        List<QuizQuestion> bank = List.of(
                QuizOptionAdapterTest.question("Paris", "Rome"),
                QuizOptionAdapterTest.question("Nile", "Danube"));
        quiz.pages = bank;
        quiz.pagesReady = true;
        assertSame(bank.get(0), quiz.nextPage());
        quiz.recordAttempt(true);
        assertSame(bank.get(1), quiz.nextPage());
        quiz.recordAttempt(false);
        assertSame(bank.get(0), quiz.nextPage());
    }
}
