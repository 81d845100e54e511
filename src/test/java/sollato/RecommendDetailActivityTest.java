package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.browser.databinding.ItemSiteGroupBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.tencent.mmkv.MMKV;

import evlenia.AppContext;
import evlenia.MmkvPrefs;
import evlenia.SiteGroupAdapter;
import evlenia.StringCipher;

/**
 * B7: the recommended-sites page lists the site groups. The lists come from the app's cache, whose key the
 * code hides (so the test fills it under that hidden, empty key); the bundled asset's name is hidden too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendDetailActivityTest {

    @Test
    public void showsTheSiteGroupsFromTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.initialize(app, null, null);
        MMKV.initialize(app);
        MmkvPrefs.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                "[{\"group\":\"News\",\"sites\":[{\"iconUrl\":\"\",\"siteName\":\"Daily\",\"linkUrl\":\"https://daily.test/\"},"
                        + "{\"iconUrl\":\"\",\"siteName\":\"Weekly\",\"linkUrl\":\"https://weekly.test/\"}],"
                        + "\"iconUrl\":\"\",\"siteName\":\"\",\"linkUrl\":\"\"}]");

        RecommendDetailActivity.Companion.start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        RecommendDetailActivity activity = Robolectric.buildActivity(RecommendDetailActivity.class, started).setup().get();
        RecyclerView groups = activity.getBinding().allRecommendRv;
        for (int i = 0; i < 1000 && groups.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, ((SiteGroupAdapter) groups.getAdapter()).getItemCount());
        ItemSiteGroupBinding group = ItemSiteGroupBinding.bind(groups.getChildAt(0));
        assertEquals("News", group.groupTitle.getText().toString());
        RecyclerView sites = group.siteList;
        assertEquals(2, sites.getAdapter().getItemCount());
        assertTrue(activity.getBinding().imgBack.performClick());
        assertTrue(activity.isFinishing());
    }
}
