package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.SpeedTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StreamDownloaderTest {

    private SpeedTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new SpeedTestServer(new byte[512 * 1024]);
        System.setProperty("server.speedtest", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("server.speedtest");
        server.stop();
    }

    @Test
    public void measuresTheDownloadUntilTheTimeIsUp() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        List<Long> speeds = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        StreamDownloader downloader = new StreamDownloader(new SpeedTestListener() {
            @Override
            public void onSpeedReset() {
                events.add("reset");
            }

            @Override
            public void onSpeedChanged(long speedKbps) {
                speeds.add(speedKbps);
            }

            @Override
            public void onLoadSuccess(String pageId) {
                events.add("error");
            }

            @Override
            public void onSpeedTestFinished() {
                events.add("finished");
                finished.countDown();
            }
        });

        long start = System.currentTimeMillis();
        downloader.start(1500);

        assertTrue(finished.await(20, TimeUnit.SECONDS));
        assertTrue(System.currentTimeMillis() - start >= 1500);
        assertEquals("reset", events.get(0));
        assertFalse(events.contains("error"));
        assertFalse(speeds.isEmpty());
        for (long speed : speeds) {
            assertTrue(speed > 0);
        }
        assertTrue(server.downloads() >= 1);
        assertFalse(downloader.started);
    }
}
