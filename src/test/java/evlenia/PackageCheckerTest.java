package evlenia;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The update prompt's helpers: work asked for on the main thread runs there. */
@RunWith(RobolectricTestRunner.class)
public class PackageCheckerTest {

    @Test
    public void workAskedForFromABackgroundThreadRunsOnTheMainThread() throws Exception {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        CountDownLatch ran = new CountDownLatch(1);
        Thread caller = new Thread(() -> PackageChecker.runOnMainThread(() -> {
            ranOn.set(Looper.myLooper());
            ran.countDown();
            return null;
        }));
        caller.start();
        caller.join();

        for (int i = 0; i < 200 && ran.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ran.await(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(ran.getCount() == 0);
        assertSame(Looper.getMainLooper(), ranOn.get());
    }
}
