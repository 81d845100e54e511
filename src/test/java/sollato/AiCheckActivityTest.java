package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.cytabex.browser.R;
import com.cytabex.browser.view.ExpandableCard;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import evlenia.ActivityStackManager;
import localserver.AiCheckServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiCheckActivityTest {

    private AiCheckServer server;

    @Before
    public void setUp() throws Exception {
        server = new AiCheckServer();
        System.setProperty("server.aicheck", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("server.aicheck");
        server.stop();
    }

    @Test
    public void postsTheDeviceReportThenEachCardOpensItsTool() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        AiCheckActivity check = Robolectric.buildActivity(AiCheckActivity.class).setup().get();
        View content = check.findViewById(R.id.ourb);
        for (int i = 0; i < 500 && content.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, server.reports().size());
        // The advice's fields are read under (hidden, so empty) names: the card shows its empty state.
        assertEquals(View.VISIBLE, check.findViewById(R.id.rrurrswb).getVisibility());

        int[] cards = {R.id.uob, R.id.rbtbb, R.id.brbb, R.id.boruuo};
        Class<?>[] screens = {BatteryParticularsActivity.class, TrafficStatsActivity.class, HomeActivity.class, ClearDataActivity.class};
        for (int i = 0; i < cards.length; i++) {
            check.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aCardCollapsedWithAnimationsOffKeepsItsCollapsedLines() {
        ValueAnimator.setDurationScale(0f);
        ExpandableCard card = new ExpandableCard(Robolectric.buildActivity(Activity.class).setup().get());
        card.setExpanded(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        card.setExpanded(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, card.binding.tvHead.getMaxLines());
        assertEquals(1, card.binding.tvBatteryDetail.getMaxLines());
    }
}
