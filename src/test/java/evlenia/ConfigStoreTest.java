package evlenia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigStoreTest {

    /** Defaults given first stay only until the string table comes; the table is applied once. */
    @Test
    public void stringTableAfterDefaultsIsApplied() {
        ConfigStore store = new ConfigStore();
        Map<String, String> defaults = new HashMap<>();
        defaults.put("form", "DefaultForm");
        defaults.put("service", "DefaultService");
        store.setDefaults(defaults);

        Map<String, String> table = new HashMap<>();
        table.put("form", "TableForm");
        table.put("domains", "[\"a.example\"]");
        store.setStrings(table);

        assertEquals("TableForm", store.getString("form"));
        assertEquals("[\"a.example\"]", store.getString("domains"));
        assertEquals("DefaultService", store.getString("service"));

        Map<String, String> later = new HashMap<>();
        later.put("form", "LaterForm");
        store.setStrings(later);
        assertEquals("TableForm", store.getString("form"));
    }
}
