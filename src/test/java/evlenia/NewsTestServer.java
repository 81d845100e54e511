package evlenia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.component.news.model.NewsDataDetail;
import com.component.news.model.NewsItemBean;

import localserver.NewsServer;

/**
 * The stand-in news server for the news tests. One serves the whole run: the news client reads its
 * address once, when it is first used.
 */
public final class NewsTestServer {

    private static NewsServer server;

    private NewsTestServer() {
    }

    /** The server, emptied, at page size {@code pageSize}. */
    public static synchronized NewsServer fresh(int pageSize) {
        if (server == null) {
            try {
                server = new NewsServer(pageSize);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("server.news", server.url());
        }
        server.clear();
        server.setPageSize(pageSize);
        return server;
    }

    /** Runs the main looper until {@code done} holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static NewsDataDetail row(String name, boolean ad) {
        NewsItemBean item = new NewsItemBean("src", "top", name, "https://news.test/" + name, null,
                NewsItemBean.TYPE_NEWS, "day " + name);
        return new NewsDataDetail("", Collections.singletonList(item), null, ad);
    }

    public static List<NewsDataDetail> rows(String... names) {
        List<NewsDataDetail> rows = new ArrayList<>();
        for (String name : names) {
            rows.add(row(name, false));
        }
        return rows;
    }
}
