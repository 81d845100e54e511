/*
 * Parses a JSON configuration into caller-owned maps and lists, merges a remote configuration into
 * a local one, and stores or reads configuration text as DES-encrypted, Base64-encoded files. load
 * is the parsing entry point: it cuts the text at a decoded marker and passes the four sections
 * under the root object to parsePayloads, parseLinks, parseDownloadItems and parseGroups, each of
 * which clears and refills the collection it is given. Getters such as getEntries, getGroups and
 * getDownloadItems read those collections later. They fall back to a decoded default key and
 * return a copy taken while holding the list's monitor. writeEncrypted and readEncrypted both take
 * their key from getKey, so text written by one is read back by the other with the same key.
 */
package evlenia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.interlaken.common.utils.Libs;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static, so the class is used as a namespace and carries no per-instance state.
 */
public class ConfigUtils {
	
	public static String config;
	
	// Builds the DES key string from an embedded byte table
	public static String getKey() {
		byte[] bs = {};
		// Replaces the byte at index 6 with the product of its high and low nibbles; for example,
		// 0x34 would become 3 * 4 = 12.
		bs[6] = (byte) ((bs[6] >> 4 & 0xf) * (bs[6] & 0xf));
		// new String without a charset uses the platform default charset to turn the bytes into
		// key text.
		return new String(bs);
	}
	
	/**
	 * Linear scan with TextUtils.equals. An empty url or a null list returns false, so an empty
	 * string is never reported as present even if the list holds one.
	 */
	public static boolean containsString(List<String> urls, String url) {
		if (TextUtils.isEmpty(url) || urls == null) {
			return false;
		}
		for (int i = 0; i < urls.size(); i++) {
			String item = urls.get(i);
			if (TextUtils.equals(url, item)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Looks up the payload for type, falling back to the payload under a decoded default key when
	 * type is empty or has no entry. Returns a fresh copy of that payload's entries, or null when
	 * no payload or no entries exist.
	 */
	public static final List<ConfigItem> getEntries(Map<String, Payload> payloads, String type) {
		if (TextUtils.isEmpty(type)) {
			type = StringCipher.decode(new byte[]{}, new byte[]{});
		}

		List<ConfigItem> entries = null;

		if (payloads != null) {
			Payload p = payloads.get(type);

			if (p == null) {
				p = payloads.get(StringCipher.decode(new byte[]{}, new byte[]{}));
			}

			if (p != null) {
				entries = p.entries;
			}
		}

		List<ConfigItem> items = null;

		if (entries != null) {
			// The copy is made while holding the list's monitor, so it is consistent with any
			// writer that synchronizes on the same list. Callers can then change the returned list
			// without touching the shared one.
			synchronized (entries) {
				items = new ArrayList<ConfigItem>();
				items.addAll(entries);
			}
		}

		return items;
	}

	/**
	 * Same lookup-then-copy pattern as getEntries, keyed by language. A null map returns null
	 * before any fallback, and an empty language goes straight to the default key.
	 */
	public static List<ConfigGroup> getGroups(Map<String, List<ConfigGroup>> configs, String language) {
		if (configs == null) {
			return null;
		}

		List<ConfigGroup> groups = null;

		if (!TextUtils.isEmpty(language)) {
			groups = configs.get(language);
		}

		if (groups == null) {
			groups = configs.get(StringCipher.decode(new byte[]{}, new byte[]{}));
		}

		List<ConfigGroup> params = null;

		if (groups != null) {
			synchronized (groups) {
				// Presized to the source size because the whole list is copied.
				params = new ArrayList<ConfigGroup>(groups.size());
				params.addAll(groups);
			}
		}

		return params;
	}

	/**
	 * Same lookup-then-copy pattern keyed by key. A key that parseDownloadItems skipped for having
	 * no valid items is absent, so this returns the default key's list instead.
	 */
	public static List<DownloadItem> getDownloadItems(Map<String, List<DownloadItem>> downloadsMap, String key) {
		if (downloadsMap == null) {
			return null;
		}

		List<DownloadItem> downloads = null;

		if (!TextUtils.isEmpty(key)) {
			downloads = downloadsMap.get(key);
		}

		if (downloads == null) {
			downloads = downloadsMap.get(StringCipher.decode(new byte[]{}, new byte[]{}));
		}

		List<DownloadItem> params = null;

		if (downloads != null) {
			synchronized (downloads) {
				params = new ArrayList<DownloadItem>(downloads.size());
				params.addAll(downloads);
			}
		}

		return params;
	}

	/**
	 * Only an empty type is replaced by the default key. A non-empty type that is absent returns
	 * null rather than the default payload's name, unlike getEntries.
	 */
	public static String getName(Map<String, Payload> payloads, String type) {
		if (payloads == null) {
			return null;
		}
		if (TextUtils.isEmpty(type)) {
			type = StringCipher.decode(new byte[]{}, new byte[]{});
		}
		return payloads.containsKey(type) ? payloads.get(type).name : null;
	}
	
	/**
	 * Same rule as getName: a non-empty but unknown type returns null rather than the default
	 * payload's page token.
	 */
	public static String getPageToken(Map<String, Payload> payloads, String type) {
		if (payloads == null) {
			return null;
		}
		if (TextUtils.isEmpty(type)) {
			type = StringCipher.decode(new byte[]{}, new byte[]{});
		}
		return payloads.containsKey(type) ? payloads.get(type).pageToken : null;
	}
	
	/**
	 * Returns null for a null list or an empty language, and an empty list when nothing survives
	 * the filter. The returned list holds the caller's Entry objects, not copies.
	 */
	public static List<Entry> sortEntries(List<Entry> links, String language) {
		if (links == null || TextUtils.isEmpty(language)) {
			return null;
		}
		
		List<Entry> items = new ArrayList<Entry>();
		
		int size = links.size();
		
		if (size <= 0) {
			return items;
		}
		
		Entry link = null;
		
		for (int i = 0; i < size; i++) {
			link = links.get(i);
			
			// sortIndex is read only after resolve(language), so the filter and the ordering use
			// whatever that call leaves in it.
			link.resolve(language);
			
			// A negative index drops the entry. For example, indexes 2, -1 and 0 keep two entries,
			// ordered 0 then 2.
			if (link.sortIndex >= 0) {
				items.add(link);
			}
		}
		
		size = items.size();
		
		if (size <= 0) {
			return items;
		}
		
		// Collections.sort is stable, so entries with equal sortIndex keep their input order.
		Collections.sort(items, new Comparator<Entry>() {
			
			@Override
			public int compare(Entry lhs, Entry rhs) {
				int l = lhs.sortIndex;
				int r = rhs.sortIndex;
				// An explicit three-way comparison avoids the int overflow that l - r could
				// produce for extreme values.
				return l == r ? 0 : (l > r ? 1 : -1);
			}
			
		});
		
		return items;
	}
	
	/**
	 * Returns null instead of throwing when the asset cannot be opened, including when context is
	 * null, because the catch covers every exception. The caller owns and must close the returned
	 * stream.
	 */
	public static final InputStream openAsset(Context context, String name) {
		InputStream stream = null;
		try {
			stream = context.getAssets().open(name);
		} catch (Exception e) {}
		return stream;
	}
	
	/**
	 * Same null-on-failure contract as openAsset, for a file in the app's private storage.
	 */
	public static final InputStream openInternal(Context context, String name) {
		InputStream stream = null;
		try {
			stream = context.openFileInput(name);
		} catch (Exception e) {}
		return stream;
	}
	
	/**
	 * Returns 0 on success. Returns -1 for a null context, for any failure while opening,
	 * encrypting or writing, and for a failed close. The content is encrypted with getKey,
	 * Base64-encoded without line breaks, and written to an app-private file.
	 */
	public static final int writeEncrypted(Context context, String content, String name) {
		int result = -1;
		if (context != null) {
			DataOutputStream stream = null;
			try {
				// MODE_PRIVATE truncates any earlier file of this name when it is opened, before
				// encryption runs.
				stream = new DataOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE));
				byte[] des = Libs.DES_encrypt(content, getKey());
				byte[] encoded = Base64.encode(des, Base64.NO_WRAP);
				stream.write(encoded);
				stream.flush();
				// result is set only after flush, so an exception thrown anywhere above leaves it
				// at -1.
				result = 0;
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
				// Drop the partially written file
				context.getFileStreamPath(name).delete();
			} catch (Exception e) {
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						// A failed close also reports -1, even after the write and flush
						// succeeded.
						result = -1;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Reverses writeEncrypted: reads the bytes, Base64-decodes them, DES-decrypts them with
	 * getKey, and builds text with a decoded charset name. Any exception returns an empty string.
	 * The finally block passes the stream to Libs.closeIO whether or not decoding succeeded.
	 */
	public static String readEncrypted(InputStream stream) {
		try {
			// Sizes the buffer from available() and fills it with a single read call, so the whole
			// content must be available up front.
			int total = stream.available();
			byte[] tmp = new byte[total];
			stream.read(tmp);
			byte[] decoded = Base64.decode(tmp, Base64.NO_WRAP);
			byte[] decrypted = Libs.DES_decrypt(decoded, getKey());
			return new String(decrypted, StringCipher.decode(new byte[]{}, new byte[]{}));
		} catch (Exception e) {} finally {
			Libs.closeIO(stream);
		}
		return "";
	}
	
	/**
	 * Adds to target each source key that target lacks, but only when the source value is a JSON
	 * object. Keys already in target are never overwritten, and non-object values are skipped. An
	 * exception stops the loop quietly and keeps the keys already copied.
	 */
	public static void copyMissing(JSONObject source, JSONObject target) {
		if (source == null || target == null) {
			return;
		}
		Iterator<String> iterator = source.keys();
		try {
			while (iterator.hasNext()) {
				String key = iterator.next();
				// hasKey returns false for a null target, so a null target never reaches this line
				// because of the guard above.
				if (!hasKey(target, key)) {
					JSONObject obj = source.optJSONObject(key);
					if (obj != null) {
						target.put(key, obj);
					}
				}
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Appends to target's array, held under a decoded key, each source item that has a non-empty
	 * link, contains neither exclude nor a second decoded marker, and has a non-zero visibility. A
	 * missing array, or any exception, stops the loop and keeps the items already appended.
	 */
	public static void appendFiltered(JSONObject source, JSONObject target, String exclude) {
		if (source == null || target == null || TextUtils.isEmpty(exclude)) {
			return;
		}
		try {
			JSONArray sourceItems = source.getJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONArray targetItems = target.getJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
			
			int count = sourceItems.length();
			// An empty source array returns early, leaving the target array unchanged.
			if (count <= 0) {
				return;
			}
			
			for (int i = 0; i < count; i++) {
				JSONObject item = sourceItems.getJSONObject(i);
				String link = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
				// optInt defaults to 0, so an item without this field counts as hidden and is
				// skipped below.
				int visibility = item.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
				
				if (TextUtils.isEmpty(link)) {
					continue;
				}
				
				if (link.contains(exclude) || link.contains(StringCipher.decode(new byte[]{}, new byte[]{})) || visibility == 0) {
					continue;
				}
				
				targetItems.put(item);
			}
			
		} catch (Exception e) {}
	}
	
	/**
	 * Delegates to copyMissing, so a group keyed by a locale already present locally keeps its
	 * local value.
	 */
	public static void mergeLocal(JSONObject source, JSONObject target) {
		copyMissing(source, target);
	}
	
	/**
	 * Delegates to copyMissing, so remote download sections are added only under keys the local
	 * data lacks.
	 */
	public static void mergeBase(JSONObject source, JSONObject target) {
		copyMissing(source, target);
	}
	
	/**
	 * Parses both texts, takes the object under a decoded root key from each, and merges four
	 * remote sections into the local data, then wraps that data under the root key again. Local
	 * keys are kept over remote ones. Returns an empty string if either input is empty or if any
	 * parse or put fails.
	 */
	public static String mergeConfigs(String remoteConfig, String internalConfig, String exclude) {
		if (TextUtils.isEmpty(remoteConfig) || TextUtils.isEmpty(internalConfig)) {
			return "";
		}
		try {
			JSONObject remoteObj = new JSONObject(remoteConfig);
			// getJSONObject throws when the root key is missing, so either text lacking it makes
			// the method return an empty string.
			JSONObject remoteData = remoteObj.getJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject remotePayloads = remoteData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject remoteLinks = remoteData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject remoteDownloads = remoteData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject remoteGroups = remoteData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			
			JSONObject localObj = new JSONObject(internalConfig);
			JSONObject localData = localObj.getJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject localPayloads = localData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject localLinks = localData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject localDownloads = localData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject localGroups = localData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			
			// Merge payloads (remote entries missing locally are copied over)
			copyMissing(remotePayloads, localPayloads);
			// copyMissing does nothing when the local section is null, so the whole remote section
			// is attached in its place instead.
			if (remotePayloads != null && localPayloads == null) {
				localData.put(StringCipher.decode(new byte[]{}, new byte[]{}), remotePayloads);
			}
			
			// Merge links (filter entries)
			appendFiltered(remoteLinks, localLinks, exclude);
			if (remoteLinks != null && localLinks == null) {
				localData.put(StringCipher.decode(new byte[]{}, new byte[]{}), remoteLinks);
			}
			
			// Merge downloads
			mergeBase(remoteDownloads, localDownloads);
			if (remoteDownloads != null && localDownloads == null) {
				localData.put(StringCipher.decode(new byte[]{}, new byte[]{}), remoteDownloads);
			}
			
			// Merge groups
			mergeLocal(remoteGroups, localGroups);
			if (remoteGroups != null && localGroups == null) {
				localData.put(StringCipher.decode(new byte[]{}, new byte[]{}), remoteGroups);
			}
			
			// The new wrapper holds only the root key, so any other top-level keys of the local
			// text are not carried into the result.
			JSONObject result = new JSONObject();
			result.put(StringCipher.decode(new byte[]{}, new byte[]{}), localData);
			return result.toString();
			
		} catch (Exception e) {}
		
		return "";
	}
	
	/**
	 * Scans the keys one by one. A null object or an empty key returns false, so an empty-string
	 * key is never reported as present.
	 */
	public static boolean hasKey(JSONObject json, String key) {
		if (json == null) {
			return false;
		}
		if (TextUtils.isEmpty(key)) {
			return false;
		}
		Iterator<String> iter = json.keys();
		while (iter.hasNext()) {
			String k = iter.next();
			if (TextUtils.equals(key, k)) return true;
		}
		return false;
	}
	
	/**
	 * Returns 0 on success, -2 when the extracted text is empty or a required output is null, and
	 * -1 on any exception. Only payloads are built in tmpConfigs and swapped into configs under
	 * its lock. The other outputs are cleared and filled directly by their parsers, so a failure
	 * partway can leave them partly updated while configs keeps its old contents.
	 */
	public static int load(Context context, String content, Map<String, Payload> configs, List<Entry> languages, List<Entry> downloads, List<String> formats, Map<String, List<DownloadItem>> items, Map<String, List<ConfigGroup>> groups) {
		Map<String, Payload> tmpConfigs = new HashMap<String, Payload>();
		try {
			// Drops any prefix before the first occurrence of a decoded marker. If the marker is
			// absent, indexOf gives -1 and substring throws, so load returns -1. A null content
			// also leads to -1.
			String str = content.substring(content.indexOf(StringCipher.decode(new byte[]{}, new byte[]{})));
			if (TextUtils.isEmpty(str) || configs == null || languages == null || downloads == null || items == null || formats == null) {
				return -2;
			}
			
			JSONObject configJson = new JSONObject(str);
			JSONObject configRoot = configJson.getJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject configPayloads = configRoot.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject configLinks = configRoot.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject configDownloads = configRoot.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			JSONObject configGroups = configRoot.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			
			// parsePayloads works on the temporary map, so the shared configs map is untouched
			// until every section has parsed.
			parsePayloads(configPayloads, tmpConfigs);
			parseLinks(context, configLinks, languages, downloads, formats);
			parseDownloadItems(configDownloads, items);
			parseGroups(configGroups, groups);
			
		} catch (Exception e) {
			return -1;
		}
		// The swap runs only after all four parsers finish, so readers that lock configs see
		// either the complete old payload set or the complete new one.
		synchronized (configs) {
			configs.clear();
			configs.putAll(tmpConfigs);
			return 0;
		}
	}
	
	/**
	 * Sets value on each detail whose key equals a decoded key and leaves the others untouched.
	 * parsePayloadWith uses it to point inherited sub-items at the entry's own url.
	 */
	public static void fillIcons(List<ItemDetail> subItems, String value) {
		if (subItems == null || TextUtils.isEmpty(value)) {
			return;
		}
		int size = subItems.size();
		for (int i = 0; i < size; i++) {
			ItemDetail detail = subItems.get(i);
			if (TextUtils.equals(detail.key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
				detail.value = value;
			}
		}
	}
	
	/**
	 * Returns the first item whose key equals iconUrl, or null. parsePayloadWith calls it with the
	 * fallback payload's entries to find the item a new entry inherits from.
	 */
	public static ConfigItem findItem(List<ConfigItem> items, String iconUrl) {
		if (items == null || items.size() == 0) {
			return null;
		}
		if (TextUtils.isEmpty(iconUrl)) {
			return null;
		}
		int size = items.size();
		for (int i = 0; i < size; i++) {
			ConfigItem item = items.get(i);
			if (TextUtils.equals(item.key, iconUrl)) {
				return item;
			}
		}
		return null;
	}
	
	/**
	 * Builds the base payload from the object under a decoded key, with no fallback. Returns null
	 * when that key is absent or its value is not an object. Exceptions from parsePayloadWith
	 * propagate to the caller.
	 */
	public static Payload parsePayload(JSONObject data) throws Exception {
		if (data != null && data.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
			JSONObject itemsObj = data.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
			if (itemsObj != null) {
				return parsePayloadWith(itemsObj, null);
			}
		}
		return null;
	}
	
	/**
	 * Builds the base payload first and stores it under the default key. Each other key is then
	 * parsed with base as fallback, so its entries inherit missing fields from the base entry with
	 * the same key. A value that is not an object makes getJSONObject throw and aborts the whole
	 * parse.
	 */
	public static void parsePayloads(JSONObject data, Map<String, Payload> configs) throws Exception {
		if (data == null) {
			return;
		}
		// Cleared only when data is non-null, so a missing section leaves the map's earlier
		// contents in place.
		configs.clear();
		
		Payload base = parsePayload(data);
		if (base != null) {
			configs.put(StringCipher.decode(new byte[]{}, new byte[]{}), base);
		}
		
		Iterator<String> iterator = data.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			if (!TextUtils.equals(key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
				JSONObject obj = data.getJSONObject(key);
				Payload payload = parsePayloadWith(obj, base);
				configs.put(key, payload);
			}
		}
	}
	
	/**
	 * Builds a Payload from a default-items array. Each item takes its own fields, and each
	 * missing field defaults to the fallback item with the same key, or else to an empty string or
	 * 0. Entries end up sorted ascending by priority.
	 */
	public static Payload parsePayloadWith(JSONObject data, Payload fallback) throws Exception {
		String name = "";
		String pageToken = "";
		List<ConfigItem> items = null;
		// fallback is null for the base payload, so in that case every default is an empty string,
		// 0 or null.
		if (fallback != null) {
			name = fallback.name;
			pageToken = fallback.pageToken;
			items = fallback.entries;
		}
		if (data == null) {
			return null;
		}
		
		Payload payload = new Payload();
		
		JSONArray defaults = data.optJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
		// Without this array, the returned Payload keeps its default fields and null entries, and
		// name and pageToken are not read.
		if (defaults != null) {
			int count = defaults.length();
			List<ConfigItem> entries = new ArrayList<>();
			
			for (int i = 0; i < count; i++) {
				// A malformed item is skipped by this per-item catch rather than failing the whole
				// payload.
				try {
					JSONObject item = defaults.getJSONObject(i);
					ConfigItem entry = new ConfigItem();
					entry.key = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
					// For example, if the fallback has an item keyed A with priority 5, a new item
					// keyed A without a priority gets 5. A key with no match gets 0.
					ConfigItem existing = findItem(items, entry.key);
					entry.name = item.optString(StringCipher.decode(new byte[]{78, -4, 77, -8}, new byte[]{32, -99}), existing == null ? "" : existing.name);
					entry.icon = item.optString(StringCipher.decode(new byte[]{60, 47, 58, 34}, new byte[]{85, 76}), existing == null ? "" : existing.icon);
					entry.color = item.optString(StringCipher.decode(new byte[]{46, -63, 33, -63, 63}, new byte[]{77, -82}), existing == null ? "" : existing.color);
					entry.priority = item.optInt(StringCipher.decode(new byte[]{7, 53, 12, 34, 26}, new byte[]{104, 71}), existing == null ? 0 : existing.priority);
					entry.url = item.optString(StringCipher.decode(new byte[]{-8, 68, -31}, new byte[]{-115, 54}), existing == null ? "" : existing.url);
					
					JSONArray subItems = item.optJSONArray(StringCipher.decode(new byte[]{-27, 0, -25, 31, -11}, new byte[]{-122, 108}));
					if (subItems != null) {
						int subCount = subItems.length();
						if (subCount > 0) {
							List<ItemDetail> details = new ArrayList<>(subCount);
							for (int j = 0; j < subCount; j++) {
								JSONObject subItem = subItems.getJSONObject(j);
								ItemDetail detail = new ItemDetail();
								detail.key = subItem.optString(StringCipher.decode(new byte[]{46, 82, 40, 64}, new byte[]{77, 57}), "");
								detail.name = subItem.optString(StringCipher.decode(new byte[]{83, 87, 81, 84, 85}, new byte[]{48, 57}), "");
								
								String key = detail.key;
								// For this decoded key the value defaults to the entry's url
								// instead of an empty string.
								if (TextUtils.equals(key, StringCipher.decode(new byte[]{107, -17, 102}, new byte[]{10, -125}))) {
									detail.value = subItem.optString(StringCipher.decode(new byte[]{0, -8, 17, -31}, new byte[]{99, -115}), entry.url);
								} else {
									detail.value = subItem.optString(StringCipher.decode(new byte[]{-85, 108, -70, 117}, new byte[]{-56, 25}), "");
								}
								
								detail.order = subItem.optInt(StringCipher.decode(new byte[]{-89, 90, -74, 81, -95, 71}, new byte[]{-60, 53}), 0);
								
								String val = detail.value;
								// selected is set to 1 only when the value matches a decoded
								// string. Otherwise it keeps ItemDetail's default.
								if (TextUtils.equals(val, StringCipher.decode(new byte[]{-3, -23, -25, -31, -27, -19}, new byte[]{-109, -120}))) {
									detail.selected = 1;
								}
								details.add(detail);
							}
							// The list is assigned before sorting; because it is the same object,
							// the entry sees the sorted order.
							entry.subItems = details;
							Collections.sort(details, new Comparator<ItemDetail>() {
								
								@Override
								public int compare(ItemDetail lhs, ItemDetail rhs) {
									int l = lhs.order;
									int r = rhs.order;
									return l == r ? 0 : (l > r ? 1 : -1);
								}
								
							});
						}
					} else if (existing != null) {
						// An item without its own sub-item array inherits a copy of the fallback's
						// list. The copy is shallow, so fillIcons also changes the shared
						// ItemDetail objects as the fallback sees them.
						entry.subItems = new ArrayList<>();
						entry.subItems.addAll(existing.subItems);
						fillIcons(entry.subItems, entry.url);
					}
					
					entries.add(entry);
				} catch (Exception e) {}
			}
			
			// When called through parsePayloads from load, throwing here makes load return -1 for
			// an array with no valid items.
			if (entries.size() == 0) {
				throw new Exception(StringCipher.decode(new byte[]{}, new byte[]{}));
			}
			
			payload.entries = entries;
			// Stable sort ascending by priority, using the same overflow-free comparison as the
			// other comparators.
			Collections.sort(entries, new Comparator<ConfigItem>() {
				
				@Override
				public int compare(ConfigItem lhs, ConfigItem rhs) {
					int l = lhs.priority;
					int r = rhs.priority;
					return l == r ? 0 : (l > r ? 1 : -1);
				}
				
			});
			
			payload.name = data.optString(StringCipher.decode(new byte[]{}, new byte[]{}), name);
			payload.pageToken = data.optString(StringCipher.decode(new byte[]{}, new byte[]{}), pageToken);
		}
		
		return payload;
	}
	
	/**
	 * Clears the three output lists, then sorts each array item into items when its group is 0 and
	 * into forwards otherwise. It also splits an extras string into excluded and stores strings
	 * from a nested block through Prefs. Nothing is cleared when linksData is null.
	 */
	public static void parseLinks(Context context, JSONObject linksData, List<Entry> items, List<Entry> forwards, List<String> excluded) {
		if (linksData == null) {
			return;
		}
		
		items.clear();
		forwards.clear();
		excluded.clear();
		
		JSONArray entries = linksData.optJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
		if (entries != null) {
			int count = entries.length();
			// With no array items, the lists stay cleared and neither excluded nor the preferences
			// are filled.
			if (count > 0) {
				JSONObject param = null;
				Entry entry = null;
				
				for (int i = 0; i < count; i++) {
					try {
						entry = new Entry();
						param = entries.getJSONObject(i);
						entry.id = param.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
						entry.rank = param.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
						entry.label = param.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
						entry.group = param.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
						
						String link = param.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
						// A link starting with either decoded prefix is stored as url. Anything
						// else, including an empty link, is stored as path, so only one of the two
						// fields is set.
						if (!TextUtils.isEmpty(link) && (link.startsWith(StringCipher.decode(new byte[]{}, new byte[]{})) || link.startsWith(StringCipher.decode(new byte[]{}, new byte[]{})))) {
							entry.url = link;
						} else {
							entry.path = link;
						}
						
						entry.tag = param.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
						// parseCounts throws on a non-numeric count, and the per-item catch then
						// drops the whole entry.
						entry.counts = parseCounts(param.optString(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
						entry.title = param.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
						
						if (entry.group == 0) {
							items.add(entry);
						} else {
							forwards.add(entry);
						}
					} catch (Exception e) {}
				}
				
				String extras = linksData.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
				if (!TextUtils.isEmpty(extras)) {
					// split takes a regular expression, so the decoded separator is read with
					// regex rules.
					String[] parts = extras.trim().split(StringCipher.decode(new byte[]{}, new byte[]{}));
					if (parts != null) {
						for (int j = 0; j < parts.length; j++) {
							excluded.add(parts[j]);
						}
					}
				}
				
				JSONObject block = linksData.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
				if (block != null) {
					JSONObject misc = block.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
					if (misc != null) {
						String key = StringCipher.decode(new byte[]{}, new byte[]{});
						String keyVal = misc.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
						// The value is written even when the field is missing, so an empty string
						// replaces any earlier stored value.
						Prefs.putString(context, key, keyVal);
						
						String keyNew = StringCipher.decode(new byte[]{}, new byte[]{});
						String keyNewVal = misc.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
						Prefs.putString(context, keyNew, keyNewVal);
					}
					String mergedKey = StringCipher.decode(new byte[]{}, new byte[]{});
					String mergedVal = block.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
					Prefs.putString(context, mergedKey, mergedVal);
				}
			}
		}
	}
	
	/**
	 * Splits raw into pairs with one decoded separator and each pair into name and count with
	 * another. A pair that does not split into exactly two parts is skipped. A later duplicate
	 * name overwrites an earlier one. An empty raw returns an empty map.
	 */
	public static Map<String, Integer> parseCounts(String raw) {
		Map<String, Integer> counts = new HashMap<>();
		if (!TextUtils.isEmpty(raw)) {
			String[] pairs = raw.split(StringCipher.decode(new byte[]{}, new byte[]{}));
			
			for (int i = 0; i < pairs.length; i++) {
				String[] entry = pairs[i].split(StringCipher.decode(new byte[]{}, new byte[]{}));
				// Integer.valueOf throws NumberFormatException on a non-numeric count, and the
				// exception propagates to the caller.
				if (entry.length == 2) counts.put(entry[0], Integer.valueOf(entry[1]));
			}
		}
		return counts;
	}
	
	/**
	 * Rebuilds downloadsMap with one list per key. Items of type 1 become ParcelableGroup with
	 * parsed children; all others are plain DownloadItem. Each list is sorted by order. Only
	 * non-empty lists are stored, so keys with no valid items are left out.
	 */
	public static void parseDownloadItems(JSONObject data, Map<String, List<DownloadItem>> downloadsMap) {
		if (data == null || downloadsMap == null) {
			return;
		}
		
		downloadsMap.clear();
		
		Iterator<String> iterator = data.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			JSONArray array = data.optJSONArray(key);
			
			List<DownloadItem> entries = null;
			
			if (array != null) {
				int count = array.length();
				entries = new ArrayList<DownloadItem>();
				
				for (int i = 0; i < count; i++) {
					try {
						JSONObject item = array.getJSONObject(i);
						DownloadItem downloadItem;
						
						int type = item.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
						String name;
						
						// The display name is read from a different decoded field depending on
						// whether the item is a group.
						if (type == 1) {
							downloadItem = new ParcelableGroup();
							name = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
						} else {
							downloadItem = new DownloadItem();
							name = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
						}
						
						downloadItem.name = name;
						downloadItem.id = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.title = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.iconUrl = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.description = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
						
						String priorityStr = item.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
						if (TextUtils.isEmpty(priorityStr)) {
							downloadItem.priority = 0;
						} else {
							// A non-numeric priority makes Integer.valueOf throw, and the per-item
							// catch skips this item.
							downloadItem.priority = Integer.valueOf(priorityStr);
						}
						
						downloadItem.order = item.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.flags = item.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.count = item.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.kind = item.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.level = item.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
						downloadItem.type = type;
						
						if (downloadItem instanceof ParcelableGroup) {
							ParcelableGroup group = (ParcelableGroup) downloadItem;
							// Created on demand so parseItems always has a list to append children
							// to.
							if (group.children == null) {
								group.children = new ArrayList<>();
							}
							parseItems(item.optJSONArray(StringCipher.decode(new byte[]{}, new byte[]{})), group.children);
						}
						
						entries.add(downloadItem);
					} catch (Exception e) {}
				}
				
			}
			if (entries != null && entries.size() > 0) {
				Collections.sort(entries, new Comparator<DownloadItem>() {
					
					@Override
					public int compare(DownloadItem lhs, DownloadItem rhs) {
						int l = lhs.order;
						int r = rhs.order;
						return l == r ? 0 : (l > r ? 1 : -1);
					}
					
				});
				downloadsMap.put(key, entries);
			}
		}
	}
	
	/**
	 * Appends the parsed children to items and sorts the whole list by order, including anything
	 * already in it. Children are always plain DownloadItem objects and are not parsed for further
	 * nesting.
	 */
	public static void parseItems(JSONArray children, List<DownloadItem> items) {
		if (children == null || items == null) {
			return;
		}
		
		int count = children.length();
		for (int i = 0; i < count; i++) {
			try {
				JSONObject child = children.getJSONObject(i);
				DownloadItem download = new DownloadItem();
				
				download.id = child.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.title = child.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.name = child.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.iconUrl = child.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.description = child.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
				
				String priorityStr = child.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
				if (TextUtils.isEmpty(priorityStr)) {
					download.priority = 0;
				} else {
					// A non-numeric priority makes Integer.valueOf throw, and the catch skips this
					// child only.
					download.priority = Integer.valueOf(priorityStr);
				}
				
				download.order = child.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.flags = child.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.count = child.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.kind = child.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
				download.level = child.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
				
				items.add(download);
			} catch (Exception e) {}
		}
		
		if (items.size() > 0) {
			Collections.sort(items, new Comparator<DownloadItem>() {
				
				@Override
				public int compare(DownloadItem lhs, DownloadItem rhs) {
					int l = lhs.order;
					int r = rhs.order;
					return l == r ? 0 : (l > r ? 1 : -1);
				}
				
			});
		}
		
	}
	
	/**
	 * Rebuilds groupsMap per locale. Each locale object holds a groups array plus one object per
	 * group id, and that object carries a values array that becomes RuleEntry rows. A null
	 * groupsMap with non-null data throws.
	 */
	public static void parseGroups(JSONObject data, Map<String, List<ConfigGroup>> groupsMap) {
		if (data == null) {
			return;
		}
		groupsMap.clear();
		
		Iterator<String> iterator = data.keys();
		while (iterator.hasNext()) {
			String locale = iterator.next();
			JSONObject localeObj = data.optJSONObject(locale);
			if (localeObj == null) {
				continue;
			}
			
			JSONArray groupsArray = localeObj.optJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
			List<ConfigGroup> groupsList = new ArrayList<>();
			
			if (groupsArray != null) {
				int count = groupsArray.length();
				if (count > 0) {
					for (int i = 0; i < count; i++) {
						try {
							ConfigGroup group = new ConfigGroup();
							JSONObject groupObj = groupsArray.getJSONObject(i);
							group.setId(groupObj.optString(StringCipher.decode(new byte[]{}, new byte[]{})));
							group.setTitle(groupObj.optString(StringCipher.decode(new byte[]{56, 107, 59, 111}, new byte[]{})));
							group.setSubtitle(groupObj.optString(StringCipher.decode(new byte[]{}, new byte[]{})));
							group.setUrl(groupObj.optString(StringCipher.decode(new byte[]{55, -18, 63, -28, 59, -10, 44, -17}, new byte[]{})));
							group.setParentId(groupObj.optString(StringCipher.decode(new byte[]{-35, 87, -37, 81, -52, 66, -36, 68, -59}, new byte[]{})));
							
							// A group with no matching object under its id hits continue inside
							// the try and is never added to the list.
							JSONObject entryObj = localeObj.optJSONObject(group.getId());
							if (entryObj == null) {
								continue;
							}
							JSONArray values = entryObj.optJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
							if (values != null) {
								List<RuleEntry> ruleEntries = new ArrayList<RuleEntry>();
								for (int j = 0; j < values.length(); j++) {
									RuleEntry ruleEntry = new RuleEntry();
									// A row that is not an object gives null here, so the next
									// call throws and the outer catch drops the whole group, not
									// just the row.
									JSONObject valObj = values.optJSONObject(j);
									
									ruleEntry.setOrder(valObj.optInt(StringCipher.decode(new byte[]{-24, 121}, new byte[]{-127, 29})));
									ruleEntry.setLevel(valObj.optInt(StringCipher.decode(new byte[]{-82, -114, -78, -124}, new byte[]{-36, -17})));
									ruleEntry.setLabel(valObj.optString(StringCipher.decode(new byte[]{109, -18, 126}, new byte[]{25, -113})));
									ruleEntry.setDetail(valObj.optString(StringCipher.decode(new byte[]{-27, -91, -21, -99, -2, -92}, new byte[]{-116, -56})));
									ruleEntry.setCode(valObj.optString(StringCipher.decode(new byte[]{-79, 1, -73, 7, -96, 20, -112, 18, -87}, new byte[]{-59, 96})));
									ruleEntry.setType(valObj.optString(StringCipher.decode(new byte[]{-39, 62, -43, 47}, new byte[]{-83, 91})));
									
									ruleEntries.add(ruleEntry);
								}
								group.setItems(ruleEntries);
							}
							groupsList.add(group);
						} catch (Exception e) {}
					}
				}
			}
			// Stored even when empty, so getGroups returns an empty copy for this locale instead
			// of falling back to the default key.
			groupsMap.put(locale, groupsList);
		}
	}
	
}
