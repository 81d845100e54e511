package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import localserver.QuizServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The question bank: fetched from its server and inflated when the settings ask for it, and
 * otherwise downloaded again only once the stored fetch time is older than the bank's lifetime.
 * Every key the loader reads is hidden, so each question's fields all read the one value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionLoaderTest {

    QuizServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        StartupManager.setApplication(app);
        MMKV.initialize(app);
        FileDownloader.instance = null;
        server = new QuizServer();
        server.setBank("[{\"\": [\"Paris\", \"Rome\", \"Oslo\"]}, {\"\": [\"Nile\", \"Danube\"]}]");
        System.setProperty("server.quiz", server.url());
    }

    @After
    public void tearDown() {
        StartupManager.getInstance().setSettingsStore(null);
        System.clearProperty("server.quiz");
        server.stop();
    }

    /** Remote config answering one value for every int key, as it does for the hidden keys. */
    static void settingsAnswer(int value) {
        StartupManager.getInstance().setSettingsStore(new StartupManager.SettingsStore() {
            public String getString(String key, String defultValue) { return defultValue; }
            public boolean getBoolean(String key, boolean defultValue) { return defultValue; }
            public int getInt(String key, int defultValue) { return value; }
            public void post(Runnable runnable) { runnable.run(); }
        });
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    @Test
    public void theRemoteBankIsInflatedAndRead() throws Exception {
        settingsAnswer(1);
        CountDownLatch loaded = new CountDownLatch(1);
        List<QuizQuestion> got = new ArrayList<>();
        new QuestionLoader(questions -> {
            got.addAll(questions);
            loaded.countDown();
        }).load();
        assertTrue(loaded.await(10, TimeUnit.SECONDS));

        assertEquals(2, got.size());
        List<String> options = new ArrayList<>();
        for (QuizOption option : got.get(0).getQuizAnswer()) {
            options.add(option.getOptionsStr());
        }
        assertEquals(List.of("Paris", "Rome", "Oslo"), options);
        assertEquals(2, got.get(1).getQuizAnswer().size());
    }

    @Test
    public void aMalformedRemoteBankIsAnsweredOnceFromTheAsset() {
        server.setBank("[{\"\": ");
        List<List<QuizQuestion>> answers = new ArrayList<>();
        new QuestionLoader(answers::add).fetchQuestions();

        assertEquals(1, answers.size());
    }

    @Test
    public void theBankIsDownloadedAgainOnlyWhenItsTimeIsPast() throws Exception {
        new QuestionLoader().load();
        waitFor(() -> server.fetches() == 1);
        assertEquals(1, server.fetches());

        CountDownLatch read = new CountDownLatch(1);
        new QuestionLoader(questions -> read.countDown()).load();
        assertTrue(read.await(10, TimeUnit.SECONDS));
        Thread.sleep(200);
        assertEquals(1, server.fetches());
    }
}
