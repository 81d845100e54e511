package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guide settings from the server: a field that is not a number leaves the others as given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideConfigTest {

    @Test
    public void aFieldThatIsNoNumberKeepsTheGuideTexts() throws Exception {
        // The field names are hidden and come back empty, so every field reads this one value.
        String json = new JSONObject().put(StringDecoder5.decode("", ""), "Tap to go on").toString();
        GuideConfig config = GuideConfig.Companion.fromJson(json);
        assertEquals("Tap to go on", config.getFbGuideText());
        assertEquals("Tap to go on", config.getAmGuideText());
        assertEquals("Tap to go on", config.getDefaultGuideText());
        assertEquals(-1, config.getFbGuideSwitch());
        assertEquals(0L, config.getFbShowTime());
    }
}
