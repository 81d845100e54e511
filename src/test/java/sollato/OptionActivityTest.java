package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionActivityTest {

    @Test
    public void theBoostPopupLeadsToBoost() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        // The pop-up reads its page type under a (hidden, so empty) key: 2, memory high.
        Intent intent = new Intent(app, OptionActivity.class).putExtra("", 2);
        OptionActivity popup = Robolectric.buildActivity(OptionActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.brwowt), ((TextView) popup.findViewById(R.id.wor)).getText().toString());

        popup.findViewById(R.id.rerur).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
    }
}
