package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import com.cytabex.browser.R;
import com.cytabex.browser.db.HistoryBean;
import com.cytabex.browser.db.HistoryBeanDao;
import com.cytabex.browser.db.HomeRoomDB;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import evlenia.ActivityStackManager;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearDataActivityTest {

    @Test
    public void clearsHistoryAndCookiesThenShowsTheCleaningAndTheResult() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        HistoryBeanDao history = HomeRoomDB.getInstance(app).historyDao();
        HistoryBean visit = new HistoryBean();
        visit.pageUrl = "https://a.test/";
        visit.pageTitle = "A";
        visit.openTime = 10;
        history.insert(visit).subscribeOn(Schedulers.io()).blockingAwait();
        CookieManager.getInstance().setCookie("https://a.test/", "id=1");

        ClearDataActivity clear = Robolectric.buildActivity(ClearDataActivity.class).setup().get();
        clear.findViewById(R.id.reurro).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, history.getHistoryWithPagination(10, 0).subscribeOn(Schedulers.io()).blockingGet().size());
        assertFalse(CookieManager.getInstance().hasCookies());
        Intent cleaning = shadowOf(clear).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), cleaning.getComponent().getClassName());

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, cleaning).setup().get();
        ShownWindow.playUntilFinished(launch);
        assertEquals(TaskActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }
}
