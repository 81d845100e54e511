package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.manage.file.db.bean.MediaNotifyItemBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evlenia.ActivityStackManager;
import evlenia.StartupManager;
import evlenia.StringDecoder;

/** The page a media notification opens shows the item it carries; play hands the item on to the default screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaDetailActivityTest {

    @Test
    public void thePageShowsTheItemAndPlayOpensTheDefaultScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        StartupManager.getInstance().init(app, HomeActivity.class, "");
        MediaNotifyItemBean item = new MediaNotifyItemBean();
        item.setName("Evening film");
        item.setDescription("Two hours");
        item.setUrl("https://media.test/film");
        Intent intent = new Intent(app, MediaDetailActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), item);
        MediaDetailActivity page = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup().get();

        assertEquals("Evening film", page.titleView.getText().toString());
        assertEquals("Two hours", ((TextView) page.descriptionView).getText().toString());
        page.playLayout.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
