package evlenia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Call;
import okhttp3.Request;

/** A queued request can be cancelled by the id it was given, which also forgets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpCallManagerTest {

    @Test
    public void aQueuedCallIsCancelledAndForgottenByItsId() {
        ActivityStackManager.application = RuntimeEnvironment.getApplication();
        HttpCallManager.init();
        Call call = HttpCallManager.client.newCall(new Request.Builder().url("http://127.0.0.1:1/").build());
        int id = HttpCallManager.enqueueCall(call, new TokenRequest(null, "m", "t"), null, null);

        assertTrue(HttpCallManager.cancelCall(id));
        assertTrue(call.isCanceled());
        assertNull(HttpCallManager.getCall(id));
    }
}
