package evlenia;

import static evlenia.NewsTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.component.news.model.NewsDataDetail;
import com.component.news.model.NewsRequestPlacements;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import localserver.NewsServer;

/** The feed's pages: each page goes on where the last ended, in its own channel; an empty first page, an end, and a failed answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsViewModelTest {

    NewsServer server;
    NewsViewModel model;
    int delivered;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        server = NewsTestServer.fresh(2);
        model = new NewsViewModel();
        model.getNewsData().observeForever(rows -> delivered++);
    }

    List<String> load(int page, String channel) {
        int before = delivered;
        model.loadPage(page, new NewsRequestPlacements(channel));
        // The state is posted before the rows, so the load is over only once the rows arrive.
        waitFor(() -> delivered > before);
        List<NewsDataDetail> rows = model.getNewsData().getValue();
        if (rows == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (NewsDataDetail row : rows) {
            names.add(row.quicklyGetNewsItemBean().getName());
        }
        return names;
    }

    @Test
    public void pagesFollowOnUntilTheEnd() {
        server.putRows("world", NewsTestServer.rows("A", "B", "C"));
        assertEquals(List.of("A", "B"), load(1, "world"));
        assertEquals(NewsViewModel.LoadingState.SUCCESS, model.getLoadingState().getValue());
        assertEquals(List.of("C"), load(2, "world"));
        assertEquals(List.of(), load(3, "world"));
        assertEquals(NewsViewModel.LoadingState.END, model.getLoadingState().getValue());
    }

    @Test
    public void aSecondChannelStartsAtItsFirstRow() {
        server.putRows("world", NewsTestServer.rows("A", "B", "C"));
        server.putRows("sport", NewsTestServer.rows("X", "Y", "Z"));
        assertEquals(List.of("A", "B"), load(1, "world"));
        assertEquals(List.of("X", "Y"), load(1, "sport"));
    }

    @Test
    public void anEmptyChannelIsEmptyAndAFailedAnswerIsAnError() {
        assertEquals(List.of(), load(1, "none"));
        assertEquals(NewsViewModel.LoadingState.EMPTY, model.getLoadingState().getValue());
        server.setFailStatus(500);
        assertNull(load(1, "none"));
        assertEquals(NewsViewModel.LoadingState.ERROR, model.getLoadingState().getValue());
    }
}
