/*
 * Process-wide store of config entries and string tables, created lazily with double-checked
 * locking on a volatile field. Each table takes one bulk load, and lookups return null for empty
 * or unknown ids.
 */
package evlenia;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
	public static volatile ConfigStore instance;

	public static final String separator = StringDecoder5.decodeText("", "");


	public final Map<String, ConfigEntry2> configMap = new HashMap<>();
	public final Map<String, String> stringMap = new HashMap<>();
	public boolean stringsSet;


	public static ConfigStore getInstance() {
		if (null == instance) {
			synchronized (ConfigStore.class) {
				if (null == instance)
					instance = new ConfigStore();
			}
		}
		return instance;
	}

	// Strings provider
	public String getString(String id) {
		if (TextUtils.isEmpty(id))
			return null;
		if (!stringMap.containsKey(id))
			return null;
		return stringMap.get(id);
	}

	// Configuration provider
	public void setConfig(Map<String, ConfigEntry2> cfgMap) {
		// config is set only once
		if (!configMap.isEmpty())
			return;
		// Only a call that finds configMap empty takes effect, so after an empty map is loaded a
		// later call still loads.
		configMap.putAll(cfgMap);
	}

	public void setStrings(Map<String, String> sMap) {
		// strings are set only once
		if (stringsSet)
			return;
		// Unlike setConfig, this flag makes even an empty first map final.
		stringsSet = true;
		stringMap.putAll(sMap);
	}

	// Defaults: names that stay unless a later table gives them
	public void setDefaults(Map<String, String> defaults) {
		for (Map.Entry<String, String> e : defaults.entrySet()) {
			// Keys already present win, so defaults never override loaded strings, while a later
			// setStrings overwrites the defaults.
			if (!stringMap.containsKey(e.getKey()))
				stringMap.put(e.getKey(), e.getValue());
		}
	}

	public String getConfigValue(String id) {
		if (TextUtils.isEmpty(id))
			return null;
		if (!configMap.containsKey(id))
			return null;
		return configMap.get(id).getValue();
	}

	public String getParsedValue(String id) {
		if (TextUtils.isEmpty(id))
			return null;
		if (!configMap.containsKey(id))
			return null;
		String raw = configMap.get(id).getDetails();
		if (TextUtils.isEmpty(raw))
			return null;

		// split treats separator as a regular expression; the second field is returned, and fewer
		// than two fields give null.
		String[] parts = raw.split(separator);
		if (parts.length < 2)
			return null;
		return parts[1];
	}

	public Map<String, ConfigEntry2> getConfigs() { return configMap; }
}
