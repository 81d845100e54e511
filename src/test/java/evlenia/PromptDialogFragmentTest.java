package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import sollato.SpeedTestActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromptDialogFragmentTest {

    @Test
    public void backOnTheSpeedTestAsksFirstAndConfirmingLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        SpeedTestActivity test = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();

        test.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ruoro), ((TextView) prompt.findViewById(R.id.bbsotruw)).getText().toString());

        prompt.findViewById(R.id.urwtrosbe).performClick();
        assertTrue(test.isFinishing());
    }
}
