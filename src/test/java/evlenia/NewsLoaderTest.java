package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.manage.file.db.bean.NewsBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The news loader's local pages, taken from the loaded list a page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsLoaderTest {

    @Test
    public void aListShorterThanAPageIsShownWhole() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        NewsLoader loader = new NewsLoader();
        for (String title : new String[]{"A", "B", "C"}) {
            loader.newsList.add(new NewsBean("https://news.example/" + title, "", title, "", "", ""));
        }
        loader.totalCount = 3;
        loader.currentIndex = 0;
        loader.pageIndex = 1;

        List<String> shown = new ArrayList<>();
        loader.loadNext(app, true, news -> {
            for (NewsBean bean : news) {
                shown.add(bean.getTitle());
            }
        });

        assertEquals(List.of("A", "B", "C"), shown);
    }
}
