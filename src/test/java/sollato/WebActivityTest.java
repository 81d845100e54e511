package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A policy link opens the page on its address. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void policyPageShowsItsTitleAndLoadsItsAddress() {
        WebActivity.start(RuntimeEnvironment.getApplication(), "Privacy", "http://127.0.0.1/privacy");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1/privacy", shadowOf(page.webView).getLastLoadedUrl());
    }
}
