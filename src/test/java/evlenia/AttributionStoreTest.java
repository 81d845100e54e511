package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.FileObserver;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.time.Duration;

/** The watched key-value file: a recorded value is kept and written out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttributionStoreTest {

    @Test
    public void aValueRecordedWhileAReloadIsQueuedIsKeptAndWritten() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "store");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("a\":1\n");
        }
        AttributionStore.WatchedCache cache = new AttributionStore.WatchedCache(file);
        cache.awaitLoaded();

        // The file changes: a reload is queued; a value is recorded a second before it runs.
        cache.onEvent(FileObserver.MODIFY, file.getName());
        long reloadAt = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(reloadAt - 1000 - SystemClock.uptimeMillis()));
        cache.recordValue("b", "2");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        cache.awaitLoaded();
        assertEquals("2", cache.getValue("b", null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        String written = "";
        for (int i = 0; i < 100 && !written.contains("b\":2"); i++) {
            Thread.sleep(50);
            written = new String(Files.readAllBytes(file.toPath()));
        }
        assertTrue(written, written.contains("b\":2"));
        cache.stopWatching();
    }
}
