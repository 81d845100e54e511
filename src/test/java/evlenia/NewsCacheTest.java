package evlenia;

import static evlenia.NewsTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.component.news.model.NewsData;
import com.component.news.model.NewsDataDetail;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import localserver.NewsServer;

/** The pushed-news cache: one item a call, from the cache while it is under a day old, else from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsCacheTest {

    NewsServer server;
    File cacheFile;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        server = NewsTestServer.fresh(2);
        server.putRows("", NewsTestServer.rows("A", "B", "C", "D"));
        cacheFile = new File(new File(app.getCacheDir(), "push_news_cache_dir"), "push_news_cache_null.json");
    }

    String next() {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<NewsDataDetail> result = new AtomicReference<>();
        NewsCache.INSTANCE.launchRefresh(detail -> {
            result.set(detail);
            done.set(true);
            return Unit.INSTANCE;
        });
        waitFor(done::get);
        NewsDataDetail detail = result.get();
        return detail == null ? null : detail.quicklyGetNewsItemBean().getName();
    }

    List<String> cached() {
        List<String> names = new ArrayList<>();
        try {
            NewsData data = JsonHelper.fromJson(StorageUtil.readFile(cacheFile.getPath()), NewsData.class);
            for (NewsDataDetail detail : data.getPlacements()) {
                names.add(detail.quicklyGetNewsItemBean().getName());
            }
        } catch (Exception e) {
            return null;
        }
        return names;
    }

    /** Waits until the cache holds {@code names} and its time, written after the file, is from {@code since} on. */
    void waitForCache(long since, String... names) {
        waitFor(() -> Arrays.asList(names).equals(cached())
                && Prefs2.getLong("push_news_cache_time", 0L) >= since);
    }

    @Test
    public void itemsComeFromTheCacheUntilItIsEmptyOrADayOld() {
        long since = System.currentTimeMillis();
        assertEquals("A", next());
        waitForCache(since, "B");
        assertEquals(1, server.requestCount());

        since = System.currentTimeMillis();
        assertEquals("B", next());
        waitForCache(since);
        assertEquals(1, server.requestCount());

        since = System.currentTimeMillis();
        assertEquals("C", next());
        waitForCache(since, "D");
        assertEquals(2, server.requestCount());

        Prefs2.putLong("push_news_cache_time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        assertNull(next());
        assertEquals(3, server.requestCount());

        assertEquals("A", next());
        assertEquals(4, server.requestCount());
    }
}
