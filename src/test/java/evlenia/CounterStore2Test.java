package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The day's counters start at nought when nothing readable is stored, as on the first launch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CounterStore2Test {

    @Test
    public void onTheFirstLaunchATapIsCounted() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.init(app);
        CounterStore2 store = new CounterStore2();
        store.recordTap();
        assertEquals(1, store.getTaps());
        assertEquals(1, store.getClicks());
        assertEquals(0, store.getViews());
    }

    @Test
    public void addsFromSeveralThreadsAtOnceAreAllCounted() throws InterruptedException {
        AtomicInteger counter = new AtomicInteger(0);
        CountDownLatch start = new CountDownLatch(1);
        Thread[] threads = new Thread[4];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                for (int n = 0; n < 100_000; n++) {
                    CounterUtils.addToCounter(counter, 1);
                }
            });
            threads[i].start();
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(400_000, counter.get());
    }
}
