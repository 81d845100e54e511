package com.cytabex.browser.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/** The history and bookmark store: newest visit first, one row a page, paging, deleting and clearing. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class HistoryRulesTest {

    static HistoryBean visit(String url, String title, long time) {
        HistoryBean bean = new HistoryBean();
        bean.pageUrl = url;
        bean.pageTitle = title;
        bean.openTime = time;
        return bean;
    }

    static List<HistoryBean> page(HistoryBeanDao dao, int limit, int offset) {
        return dao.getHistoryWithPagination(limit, offset).subscribeOn(Schedulers.io()).blockingGet();
    }

    static HomeRoomDB emptyDb() {
        HomeRoomDB db = HomeRoomDB.getInstance(RuntimeEnvironment.getApplication());
        Completable.fromAction(db::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        return db;
    }

    @Test
    public void historyIsNewestFirstOneRowAPageAndClears() {
        HistoryBeanDao dao = emptyDb().historyDao();
        dao.insert(visit("https://a.test/", "A", 10), visit("https://b.test/", "B", 20), visit("https://c.test/", "C", 30))
                .subscribeOn(Schedulers.io()).blockingAwait();
        dao.insert(visit("https://a.test/", "A again", 40)).subscribeOn(Schedulers.io()).blockingAwait();

        List<HistoryBean> first = page(dao, 2, 0);
        assertEquals("A again", first.get(0).pageTitle);
        assertEquals("C", first.get(1).pageTitle);
        assertEquals("B", page(dao, 2, 2).get(0).pageTitle);
        assertEquals(1, dao.getMatchHistory("C").subscribeOn(Schedulers.io()).blockingGet().size());

        dao.deleteHistory("https://c.test/").subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(2, page(dao, 10, 0).size());
        dao.deleteAllHistory().subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(0, page(dao, 10, 0).size());
    }

    @Test
    public void aBookmarkIsKeptOncePerAddress() {
        BooksDao dao = emptyDb().bookmarkDao();
        BooksBean bean = new BooksBean();
        bean.pageUrl = "https://a.test/";
        bean.pageTitle = "A";
        dao.insert(bean).subscribeOn(Schedulers.io()).blockingAwait();
        bean.pageTitle = "A renamed";
        dao.insert(bean).subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals(1, (int) dao.getBookmarkCount().subscribeOn(Schedulers.io()).blockingGet());
        assertEquals("A renamed", dao.getBookmarksWithPagination(10, 0).subscribeOn(Schedulers.io()).blockingGet().get(0).pageTitle);
        dao.deleteBookmark("https://a.test/").subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(0, (int) dao.getBookmarkCount().subscribeOn(Schedulers.io()).blockingGet());
    }
}
