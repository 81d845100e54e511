/*
 * Keeps install-attribution data for the app in small files under app storage: a key-value info
 * file, a referrer file and single-value id files, each named by the decimal CRC32 of the package
 * name plus a suffix. The single static instance is built when the class loads, and it starts a
 * background thread that opens these caches and records the version, first-use times, channel tags
 * and ids. Most static getters and setters go through instance.getInfoCache(). That WatchedCache
 * keeps a map in memory, makes readers wait until the file has loaded, and reloads when the file
 * changes on disk. The channel name and tags come from the name of a matching entry inside the
 * installed APK.
 */
package evlenia;

import android.content.Context;
import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AttributionStore {

    public static final String EMPTY_VALUE_A = "";
    public static final String EMPTY_VALUE_B = "";
    public static final String ATTRIBUTION_RESULT_KEY = "xspk_attribution_result";
    public static final String REFERRER_LIST_KEY = "xspk_referrer_list";
    public static final String EMPTY_VALUE_C = "";
    public static final String EMPTY_VALUE_D = "";
    public static final String PACKAGE_NAME_FIRST = StringDecoder2.decode(new byte[]{});
    public static final String PACKAGE_NAME_SECOND = StringDecoder2.decode(new byte[]{});
    public static final String PACKAGE_NAME_THIRD = StringDecoder2.decode(new byte[]{});
    public static final String PACKAGE_NAME_FOURTH = StringDecoder2.decode(new byte[]{});
    /**
     * Filled by parseChannelFromApk and read by getChannelTags; every access synchronizes on this
     * list, and readers take a copy.
     */
    public static List<String> channelTags = new ArrayList<>(2);
    /**
     * Cached result of getApkSourceName; once it is set, later calls skip scanning the APK.
     */
    public static String apkSourceName = null;
    /**
     * Channel parsed from the APK entry name; it stays null until parseChannelFromApk finds a
     * non-empty second segment.
     */
    public static String channelName = null;
    /**
     * Created eagerly during class initialization, so the first use of any static member here also
     * starts the constructor's background thread.
     */
    public static volatile AttributionStore instance = new AttributionStore();
    public static String vendorMarker = "";

    /**
     * These volatile fields are set lazily with double-checked locking on this instance; volatile
     * lets the unsynchronized first null check see a fully built object.
     */
    public volatile File packageDirFile;
    public volatile ValueFile deviceCache;
    public volatile ValueFile baseCache;
    public volatile WatchedCache infoCache;
    public volatile File baseDirFile;
    public volatile WatchedCache referrerCache;

    public AttributionStore() {
        new Thread() {
            @Override
            public void run() {
                // -2 is the platform's foreground thread priority, so this setup runs ahead of
                // ordinary background work.
                android.os.Process.setThreadPriority(-2);
                // Opening the info cache first starts its file load, so the lookups below wait
                // only until that load ends.
                AttributionStore.getInfoCacheOf(AttributionStore.this);
                AttributionStore.this.getDeviceCache();
                if(AttributionStore.isSupportedPackage()) {
                    AttributionStore.this.getReferrerCache();
                    // The base cache is built inline with the same double-checked pattern as the
                    // getters; it has no getter of its own.
                    if(AttributionStore.this.baseCache == null) {
                        synchronized(AttributionStore.this) {
                            if(AttributionStore.this.baseCache == null) {
                                File baseDir = AttributionStore.this.getBaseDir();
                                if(!baseDir.isDirectory()) {
                                    baseDir.mkdirs();
                                }

                                String fileName = AppEnvironment.getContext().getPackageName() + "";
                                CRC32 fileNameCRC32 = new CRC32();
                                byte[] fileNameBytes = fileName.getBytes();
                                fileNameCRC32.update(fileNameBytes, 0, fileNameBytes.length);
                                fileName = fileNameCRC32.getValue() + "";
                                File baseFile = new File(baseDir, fileName);
                                AttributionStore.this.baseCache = new ValueFile(baseFile);
                            }
                        }
                    }
                }

                new StartupTask();
                if(AppEnvironment.shouldTrackInstall()) {
                    // A stored value of 0, which getStoredLong also returns when nothing is
                    // stored, is treated as a first install. Example: stored 5 and current 6 takes
                    // the else branch, keeping 5 as the previous version and resetting the
                    // post-update first-use time; stored 6 and current 6 changes nothing.
                    long lastUpdateVersion = AttributionStore.getStoredLong("", 0L);
                    long currentUpdateVersion = AppEnvironment.getVersionCode();
                    // On first run both first-use times get the same kind of timestamp, and the
                    // previous-version slot gets the current version.
                    if(lastUpdateVersion == 0) {
                        AttributionStore.saveLong("", currentUpdateVersion);
                        AttributionStore.saveLong("", currentUpdateVersion);
                        AttributionStore.saveLong("xspk_last_last_update_ins_vc", currentUpdateVersion);
                        AttributionStore.saveLong("xspk_first_use_a_l_time", System.currentTimeMillis());
                        AttributionStore.saveLong("xspk_u_first_use_a_l_time", System.currentTimeMillis());
                    } else if(lastUpdateVersion != currentUpdateVersion) {
                        AttributionStore.saveLong("", currentUpdateVersion);
                        AttributionStore.saveLong("xspk_last_last_update_ins_vc", lastUpdateVersion);
                        AttributionStore.saveLong("xspk_u_first_use_a_l_time", System.currentTimeMillis());
                    }

                    // getChannelTags throws a RuntimeException when no tags can be parsed from the
                    // APK, which ends this thread before the id steps below run.
                    List<String> channelTagList = AttributionStore.getChannelTags();
                    if(channelTagList != null && !channelTagList.isEmpty()) {
                        // Tags are joined only while no joined list is stored yet. For tags [a, b]
                        // the stored string is "a,b", which getChannelTagList later splits back.
                        if(!channelTagList.isEmpty() && !AttributionStore.hasKey("")) {
                            StringBuilder channelTagSb = new StringBuilder();
                            boolean isFirst = true;
                            for(String tag : channelTagList) {
                                if(isFirst) {
                                    isFirst = false;
                                } else {
                                    channelTagSb.append(",");
                                }

                                channelTagSb.append(tag);
                            }

                            AttributionStore.putString("", channelTagSb.toString());
                        }
                    }

                    // For supported packages the device id is created only once the stored flag
                    // reads "1", which fetchAttribution and fetchReferrer set; other packages
                    // create it right away.
                    if(AttributionStore.isSupportedPackage()) {
                        if("1".equals(AttributionStore.getString("", "0"))) {
                            AttributionStore.getOrCreateId("");
                        }
                    } else {
                        AttributionStore.getOrCreateId("");
                    }

                    // Stores the device serial only while nothing is recorded yet; saveDeviceId
                    // ignores an empty serial.
                    if(!AttributionStore.hasKey("")) {
                        AttributionStore.saveDeviceId(DeviceInfo2.getDeviceSerial());
                    }
                }

            }
        }.start();
    }

    /**
     * Empty or null input is dropped, so this method never blanks an existing stored value.
     */
    public static final void saveValue(String value) {
        if(!TextUtils.isEmpty(value)) {
            putString("", value);
        }

    }

    public static boolean hasValue() {
        return !TextUtils.isEmpty(getString("", ""));
    }

    /**
     * Synchronized on the class; this method writes only non-empty ids and ignores empty or null
     * ones.
     */
    public static synchronized void saveDeviceId(String deviceId) {
        if(!TextUtils.isEmpty(deviceId)) {
            putString("", deviceId);
        }
    }

    public static long getFirstUseTime() {
        return getStoredLong("xspk_first_use_a_l_time", 0L);
    }

    public static void noOp() {
    }

    /**
     * Returns null rather than an empty array when nothing is stored; for "a,b" it returns {"a",
     * "b"}.
     */
    public static String[] getReferrerListArray() {
        String referrerListStr = getString("xspk_referrer_list", null);
        if(TextUtils.isEmpty(referrerListStr)) {
            return null;
        } else {
            String[] referrerListArr = referrerListStr.split(",");
            return referrerListArr;
        }
    }

    /**
     * Prefers the comma list saved by the constructor thread. Arrays.asList gives a fixed-size
     * list, so callers can't add or remove items. Otherwise it falls back to tags parsed from the
     * APK, which can throw when none exist.
     */
    public static List<String> getChannelTagList() {
        if(hasKey("")) {
            String storedChannelTags = getString("", "");
            if(!TextUtils.isEmpty(storedChannelTags)) {
                String[] channelTagArray = storedChannelTags.split(",");
                List<String> channelTagList = Arrays.asList(channelTagArray);
                return channelTagList;
            }
        }

        return getChannelTags();
    }

    /**
     * Holds the three values saved by saveReferrerApiData, as getReferrerApiData reads them back.
     */
    public static class ReferrerApiData {
        public final String value;
        public final long clickTime;
        public final long beginTime;

        public ReferrerApiData(String value, long clickTime, long beginTime) {
            this.value = value;
            this.clickTime = clickTime;
            this.beginTime = beginTime;
        }

    }

    /**
     * Uses the stored id first; the device serial is read only when nothing non-empty is stored.
     */
    public static String getDeviceSerialOrDefault() {
        String storedValue = getString("", "");
        return TextUtils.isEmpty(storedValue) ? DeviceInfo2.getDeviceSerial() : storedValue;
    }

    public static final String getStringDefault() {
        return getString("", "");
    }

    /**
     * Reads the decimal string from the info cache, waiting until the cache has loaded. A missing
     * key yields an empty string that fails parsing, so defaultValue comes back. Example: "42"
     * gives 42, while "abc" gives defaultValue.
     */
    public static long getStoredLong(String key, long defaultValue) {
        WatchedCache infoCache = instance.getInfoCache();
        String valueStr = infoCache.getValue(key, "");

        try {
            defaultValue = Long.parseLong(valueStr);
        } catch (Exception e) {
        }

        return defaultValue;
    }

    /**
     * Stores the value as its decimal string, the form getStoredLong parses.
     */
    public static void saveLong(String key, long value) {
        putString(key, value + "");
    }

    /**
     * Zero and negative values are dropped.
     */
    public static void saveLongIfPositive(long value) {
        if(value > 0L) {
            saveLong("", value);
        }

    }

    public static long getLastUpdateVersion() {
        return getStoredLong("xspk_last_last_update_ins_vc", 0L);
    }

    /**
     * Waits until the info cache has finished loading, then checks the in-memory map, so a value
     * recorded but not yet written still counts.
     */
    public static boolean hasKey(String key) {
        WatchedCache infoCache = instance.getInfoCache();
        return infoCache.hasKey(key);
    }

    public static String getString(String key, String defaultValue) {
        WatchedCache infoCache = instance.getInfoCache();
        return infoCache.getValue(key, defaultValue);
    }

    /**
     * recordValue updates the in-memory map at once and schedules the cache's delayed follow-up
     * message.
     */
    public static void putString(String key, String value) {
        WatchedCache infoCache = instance.getInfoCache();
        infoCache.recordValue(key, value);
    }

    public static String getVendorChannel() {
        return "com.android.vending".equals(AppEnvironment.getInstallerPackageName()) && "".equals(vendorMarker)
                ? "" : "";
    }

    /**
     * Returns the first entry, in the ZIP's entry order, whose name starts with prefix. An empty
     * prefix, no match, or any error opening or reading the APK gives an empty string. The ZipFile
     * is closed in finally on every path.
     */
    public static String findZipEntryName(String apkPath, String prefix) {
        if(TextUtils.isEmpty(prefix)) {
            return "";
        }

        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while(entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if(entry != null) {
                    String entryName = entry.getName();
                    if(entryName.startsWith(prefix)) {
                        return entryName;
                    }
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        } finally {
            if(zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Parses the APK lazily on first use, and a channel that still can't be parsed yields an empty
     * string. A non-empty getVendorChannel result overrides whatever was parsed.
     */
    public static String getChannelName(Context context) {
        String channelName = AttributionStore.channelName;
        if(TextUtils.isEmpty(channelName)) {
            parseChannelFromApk(context);
            channelName = AttributionStore.channelName;
            if(TextUtils.isEmpty(channelName)) {
                channelName = "";
            }
        }

        String vendorChannel = getVendorChannel();
        if(!TextUtils.isEmpty(vendorChannel)) {
            channelName = vendorChannel;
        }

        return channelName;
    }

    /**
     * Uses the stored value first; otherwise it uses the device-cache id, which getOrCreateId
     * creates and persists if none exists.
     */
    public static final String getFallbackResult() {
        String channelName = getString("", "");
        return TextUtils.isEmpty(channelName) ? getOrCreateId("") : channelName;
    }

    public static boolean hasReferrerApiData() {
        return hasKey("xspk_referrer_api_data");
    }

    /**
     * Empty or null lists are ignored.
     */
    public static void saveReferrerList(String referrerList) {
        if(!TextUtils.isEmpty(referrerList)) {
            putString("", referrerList);
        }

    }

    // The matching APK entry name is split on '_': part 1 is the channel, the rest are tags.
    public static void parseChannelFromApk(Context context) {
        // Example: an entry named "x_store_a_b" gives channel "store" and tags [a, b]. "x_store"
        // has only two segments and changes nothing. String.split drops trailing empty segments,
        // so "x_store_" also has too few.
        String appSourceName = getApkSourceName(context);
        if(!TextUtils.isEmpty(appSourceName)) {
            String[] segments = appSourceName.split("_");
            // An empty second segment returns before anything changes, leaving the earlier channel
            // and tags in place.
            if(segments != null && segments.length >= 3) {
                String channelName = segments[1];
                if(TextUtils.isEmpty(channelName)) {
                    return;
                }

                AttributionStore.channelName = channelName;
                ArrayList<String> tags = new ArrayList<>();

                for(int i = 2; i < segments.length; ++i) {
                    tags.add(segments[i]);
                }

                // Clearing and refilling happen under the list's lock, so getChannelTags, which
                // copies under the same lock, never sees a half-filled list.
                synchronized(channelTags) {
                    channelTags.clear();
                    channelTags.addAll(tags);
                }

            }
        }
    }

    /**
     * The argument is used only when the device file holds no id yet; an empty one makes ValueFile
     * generate a random id instead. Once an id exists, the argument is ignored.
     */
    public static String getOrCreateId(String deviceId) {
        ValueFile deviceCache = instance.getDeviceCache();
        return deviceCache.getCachedValue(deviceId);
    }

    /**
     * For supported packages the referrer cache is consulted only until the flag is set to "1".
     * After the first call, whether or not it found a value, later calls skip the referrer cache.
     * A referrer value that is found is also saved as the device id.
     */
    public static String fetchAttribution() {
        if(isSupportedPackage()) {
            if("1".equals(getString("", "0"))) {
                return getDeviceSerialOrDefault();
            }

            String storedResult = getStoredFromReferrer("", "");
            if(!TextUtils.isEmpty(storedResult)) {
                saveDeviceId(storedResult);
                putString("", "1");
                return storedResult;
            }

            putString("", "1");
            storedResult = getDeviceSerialOrDefault();
            return storedResult;
        } else {
            String storedResult = getDeviceSerialOrDefault();
            return storedResult;
        }
    }

    /**
     * The static cache is reused only when it is non-empty. Otherwise the installed APK at
     * sourceDir is scanned, and a fixed default is used when no entry matches; the result is
     * cached either way.
     */
    public static String getApkSourceName(Context context) {
        String sourceName = apkSourceName;
        if(TextUtils.isEmpty(sourceName)) {
            String prefix = StringDecoder2.decode(new byte[]{});
            sourceName = findZipEntryName(context.getApplicationInfo().sourceDir, prefix);
        }

        if(TextUtils.isEmpty(sourceName)) {
            sourceName = StringDecoder2.decode(new byte[]{});
        }

        apkSourceName = sourceName;
        return sourceName;
    }

    /**
     * Follows the same one-time flow as fetchAttribution, but a found value is saved as the
     * referrer list, and the fallback is getFallbackResult.
     */
    public static String fetchReferrer() {
        if(isSupportedPackage()) {
            if("1".equals(getString("", "0"))) {
                return getFallbackResult();
            }

            String storedResult = getStoredFromReferrer("", "");
            if(!TextUtils.isEmpty(storedResult)) {
                saveReferrerList(storedResult);
                putString("", "1");
                return storedResult;
            }

            putString("", "1");
            storedResult = getFallbackResult();
            return storedResult;
        } else {
            String storedResult = getFallbackResult();
            return storedResult;
        }
    }

    public static long getStoredLongAlt() {
        return getStoredLong("", 0L);
    }

    public static long getStoredLongDefault() {
        return getStoredLong("", 0L);
    }

    /**
     * Copies under the lock so callers get a snapshot they can change freely. When the list is
     * empty, it parses the APK once more and throws if there are still no tags.
     */
    public static List<String> getChannelTags() {
        List<String> tags;
        synchronized(channelTags) {
            tags = new ArrayList<>(channelTags);
        }

        if(!tags.isEmpty()) {
            return tags;
        } else {
            parseChannelFromApk(AppEnvironment.getContext());
            synchronized(channelTags) {
                tags = new ArrayList<>(channelTags);
            }

            if(tags.isEmpty()) {
                throw new RuntimeException("Tags cannot be empty.");
            } else {
                return tags;
            }
        }
    }

    /**
     * Compares the running package name with the four constant package names.
     */
    public static boolean isSupportedPackage() {
        return PACKAGE_NAME_SECOND.equals(AppEnvironment.getContext().getPackageName()) ||
               PACKAGE_NAME_FOURTH.equals(AppEnvironment.getContext().getPackageName()) ||
               PACKAGE_NAME_FIRST.equals(AppEnvironment.getContext().getPackageName()) ||
               PACKAGE_NAME_THIRD.equals(AppEnvironment.getContext().getPackageName());
    }

    /**
     * The directory name is the decimal CRC32 of the package name plus a suffix, placed in
     * AppEnvironment's storage dir. If that path exists but is not a directory, it is deleted and
     * another directory under the same storage dir is used.
     */
    public final File getPackageDir() {
        if(this.packageDirFile == null) {
            synchronized(this) {
                if(this.packageDirFile == null) {
                    String fileName = AppEnvironment.getContext().getPackageName() + "";
                    CRC32 fileNameCRC32 = new CRC32();
                    byte[] fileNameBytes = fileName.getBytes();
                    fileNameCRC32.update(fileNameBytes, 0, fileNameBytes.length);
                    fileName = fileNameCRC32.getValue() + "";
                    File contextDir = AppEnvironment.getStorageDir(false);
                    File packageDir = new File(contextDir, fileName);
                    if(!packageDir.exists()) {
                        packageDir.mkdirs();
                    }

                    if(packageDir.isDirectory()) {
                        this.packageDirFile = packageDir;
                    } else {
                        packageDir.delete();
                        File fallbackDir = new File(contextDir, "");
                        fallbackDir.mkdirs();
                        this.packageDirFile = fallbackDir;
                    }
                }
            }
        }

        return this.packageDirFile;
    }

    /**
     * Makes three separate puts. Each one cancels and reposts the cache's delayed message, so all
     * three share one trailing follow-up.
     */
    public static void saveReferrerApiData(String data, long clickTime, long beginTime) {
        putString("xspk_referrer_api_data", data);
        saveLong("xspk_referrer_api_click_time", clickTime);
        saveLong("xspk_referrer_api_begin_time", beginTime);
    }

    /**
     * Missing values come back as an empty string and zero times.
     */
    public static ReferrerApiData getReferrerApiData() {
        String data = getString("xspk_referrer_api_data", "");
        long clickTime = getStoredLong("xspk_referrer_api_click_time", 0L);
        long beginTime = getStoredLong("xspk_referrer_api_begin_time", 0L);
        ReferrerApiData result = new ReferrerApiData(data, clickTime, beginTime);
        return result;
    }

    /**
     * The long is narrowed with a plain cast, so values outside int range wrap: 4294967297 becomes
     * 1.
     */
    public static int getStoredInt(String key, long defaultValue) {
        long value = getStoredLong(key, defaultValue);
        return (int) value;
    }

    /**
     * The id file sits in the base dir; its name is the decimal CRC32 of the package name followed
     * by "roclcid".
     */
    public final ValueFile getDeviceCache() {
        if(this.deviceCache == null) {
            synchronized(this) {
                if(this.deviceCache == null) {
                    File baseDir = this.getBaseDir();
                    if(!baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }

                    String fileName = AppEnvironment.getContext().getPackageName() + "roclcid";
                    CRC32 fileNameCRC32 = new CRC32();
                    byte[] fileNameBytes = fileName.getBytes();
                    fileNameCRC32.update(fileNameBytes, 0, fileNameBytes.length);
                    fileName = fileNameCRC32.getValue() + "";
                    File baseFile = new File(baseDir, fileName);
                    this.deviceCache = new ValueFile(baseFile);
                }
            }
        }

        return this.deviceCache;
    }

    /**
     * The file is created empty beforehand, so the WatchedCache built on it has an existing path
     * to read and watch. Its name is the CRC32 of the package name plus "roclinfo".
     */
    public final WatchedCache getInfoCache() {
        if(this.infoCache == null) {
            synchronized(this) {
                if(this.infoCache == null) {
                    File baseDir = this.getBaseDir();
                    if(!baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }

                    String fileName = AppEnvironment.getContext().getPackageName() + "roclinfo";
                    CRC32 fileNameCRC32 = new CRC32();
                    byte[] fileNameBytes = fileName.getBytes();
                    fileNameCRC32.update(fileNameBytes, 0, fileNameBytes.length);
                    fileName = fileNameCRC32.getValue() + "";
                    File baseFile = new File(baseDir, fileName);
                    if(!baseFile.exists()) {
                        try {
                            baseFile.createNewFile();
                        } catch (IOException e) {
                        }
                    }

                    this.infoCache = new WatchedCache(baseFile);
                }
            }
        }

        return this.infoCache;
    }

    /**
     * Lives in the package dir rather than the base dir, and is read only through
     * getStoredFromReferrer.
     */
    public final WatchedCache getReferrerCache() {
        if(this.referrerCache == null) {
            synchronized(this) {
                if(this.referrerCache == null) {
                    File packageDir = this.getPackageDir();
                    if(!packageDir.isDirectory()) {
                        packageDir.mkdirs();
                    }

                    String fileName = AppEnvironment.getContext().getPackageName() + "";
                    CRC32 fileNameCRC32 = new CRC32();
                    byte[] fileNameBytes = fileName.getBytes();
                    fileNameCRC32.update(fileNameBytes, 0, fileNameBytes.length);
                    fileName = fileNameCRC32.getValue() + "";
                    File referrerFile = new File(packageDir, fileName);
                    if(!referrerFile.exists()) {
                        try {
                            referrerFile.createNewFile();
                        } catch (IOException e) {
                        }
                    }

                    this.referrerCache = new WatchedCache(referrerFile);
                }
            }
        }

        return this.referrerCache;
    }

    /**
     * If the CRC-named path exists but is not a directory, it is deleted and a directory named
     * plainly "roclsp" is used instead. The info and id caches are placed in this directory.
     */
    public final File getBaseDir() {
        if(this.baseDirFile == null) {
            synchronized(this) {
                if(this.baseDirFile == null) {
                    String fileName = AppEnvironment.getContext().getPackageName() + "roclsp";
                    CRC32 fileNameCRC32 = new CRC32();
                    byte[] fileNameBytes = fileName.getBytes();
                    fileNameCRC32.update(fileNameBytes, 0, fileNameBytes.length);
                    fileName = fileNameCRC32.getValue() + "";
                    File contextDir = AppEnvironment.getStorageDir(false);
                    File baseDir = new File(contextDir, fileName);
                    if(!baseDir.exists()) {
                        baseDir.mkdirs();
                    }

                    if(baseDir.isDirectory()) {
                        this.baseDirFile = baseDir;
                    } else {
                        baseDir.delete();
                        File fallbackDir = new File(contextDir, "roclsp");
                        fallbackDir.mkdirs();
                        this.baseDirFile = fallbackDir;
                    }
                }
            }
        }

        return this.baseDirFile;
    }

    /**
     * Waits until the referrer file has loaded, then returns its in-memory value or defaultValue.
     */
    public static String getStoredFromReferrer(String key, String defaultValue) {
        WatchedCache referrerCache = instance.getReferrerCache();
        String value = referrerCache.getValue(key, defaultValue);
        return value;
    }

    /**
     * Static helper the constructor thread uses to open the info cache.
     */
    public static WatchedCache getInfoCacheOf(AttributionStore instance) {
        return instance.getInfoCache();
    }

    /**
     * Holds one value per file as its first line, with an in-memory copy so the file is not read
     * again once a value is known.
     */
    public static class ValueFile {
        public final File file;
        /**
         * Empty means not yet known; getCachedValue tries the file again on each call until it is
         * non-empty.
         */
        public volatile String cachedValue = "";

        public ValueFile(File file) {
            this.file = file;
        }

        // Reads the stored value once; if missing, writes the given or a generated one under a file lock.
        public String getCachedValue(String deviceId) {
            if(TextUtils.isEmpty(this.cachedValue)) {
                this.cachedValue = this.readLine();
                if(TextUtils.isEmpty(this.cachedValue)) {
                    // Synchronizing on this keeps two threads in this process from both generating
                    // ids, while the file lock below is meant to cover other processes.
                    synchronized(this) {
                        if(TextUtils.isEmpty(this.cachedValue)) {
                            String result = deviceId;
                            if(TextUtils.isEmpty(result)) {
                                result = this.generateId();
                            }

                            FileLock fileLock = null;
                            RandomAccessFile randomAccessFile = null;

                            // The file is read again under the lock, so an id that another writer
                            // stored after the first read wins over the local result.
                            try {
                                randomAccessFile = new RandomAccessFile(new File(this.file.getAbsolutePath() + ""), "");
                                fileLock = randomAccessFile.getChannel().lock();
                                String readValue = this.readLine();
                                if(!TextUtils.isEmpty(readValue)) {
                                    result = readValue;
                                } else {
                                    this.writeValue(result);
                                }
                            } catch (Exception e) {
                                String readValue = this.readLine();
                                if(!TextUtils.isEmpty(readValue)) {
                                    result = readValue;
                                } else {
                                    this.writeValue(result);
                                }
                            } finally {
                                if(fileLock != null) {
                                    try {
                                        fileLock.release();
                                    } catch (Exception e) {
                                    }
                                }

                                if(randomAccessFile != null) {
                                    try {
                                        randomAccessFile.close();
                                    } catch (Exception e) {
                                    }
                                }

                            }

                            // Caching the result means later calls return without touching the
                            // file.
                            this.cachedValue = result;
                        }
                    }
                }
            }

            return this.cachedValue;
        }

        /**
         * Returns the first line, null for an empty file, and an empty string on any error;
         * callers test with TextUtils.isEmpty, which treats both alike.
         */
        public final String readLine() {
            BufferedReader br = null;

            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(this.file)));
                return br.readLine();
            } catch (Exception ex) {
                return "";
            } finally {
                if(br != null) {
                    try {
                        br.close();
                    } catch (Exception e) {
                    }
                }

            }
        }

        /**
         * Overwrites the whole file with the value's bytes in the default charset, with no line
         * break. Errors are swallowed, so a failed write only shows up as an empty read later.
         */
        public final void writeValue(String value) {
            BufferedOutputStream bos = null;

            try {
                FileOutputStream out = new FileOutputStream(this.file);
                bos = new BufferedOutputStream(out);
                bos.write(value.getBytes());
                bos.flush();
            } catch (Exception e) {
            } finally {
                if(bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                    }
                }

            }

        }

        // Builds a 32-character id from random bytes, the version code, the time and a package checksum.
        public final String generateId() {
            StringBuilder key = new StringBuilder(128);
            SecureRandom sr = new SecureRandom();
            byte[] rnd = new byte[6];
            sr.nextBytes(rnd);
            long num = 0L;

            // Packs the six random bytes into a 48-bit number, most significant byte first.
            for(int index = 0; index < rnd.length; ++index) {
                num <<= 8;
                num |= (long)(rnd[index] & 255);
            }

            // Pads with '1' and cuts to exactly 10 chars; a 48-bit number has at most 10 base-36
            // digits.
            String part = Long.toString(num, 36) + "1111111111";
            part = part.substring(0, 10);
            key.append(part);
            key.append("11");
            // Keeps the last three base-36 digits of the version code, left-padded with '1'.
            // Version code 100 is "2s", which gives "12s".
            part = "111" + Long.toString(AppEnvironment.getVersionCode(), 36);
            int partLength = part.length();
            part = part.substring(partLength - 3, partLength);
            key.append(part);
            long now = System.currentTimeMillis();
            part = Long.toString(now, 36);
            key.append(part);
            part = AppEnvironment.getContext().getPackageName();
            if(TextUtils.isEmpty(part)) {
                part = "";
            }

            CRC32 crc32 = new CRC32();
            byte[] partBytes = part.getBytes();
            crc32.update(partBytes, 0, partBytes.length);
            // CRC32 values fit in 32 bits, so this part has at most 7 base-36 digits.
            part = Long.toString(crc32.getValue(), 36);
            key.append(part);
            int keyLength = key.length();
            // Forces exactly 32 chars: short keys get the trailing decimal digits of the time, and
            // long keys are cut. Example: a 29-char key takes the last 3 digits of now; the 16
            // ones in front keep the slice in range even for short keys.
            if(keyLength < 32) {
                part = "1111111111111111" + now;
                partLength = part.length();
                part = part.substring(partLength - 32 + keyLength, partLength);
                key.append(part);
            } else if(keyLength > 32) {
                key.delete(32, keyLength);
            }

            return key.toString();
        }
    }

    /**
     * Mirrors a key-value file in memory and watches it for modify, attribute, moved-to and create
     * events (mask 390 = 2+4+128+256). Readers wait until a load finishes. Local writes update the
     * map at once and post a delayed message, and changes to the file trigger a debounced reload.
     */
    public static class WatchedCache extends FileObserver {
        /**
         * Guards loaded, cachedValues and values2, and is the monitor that awaitLoaded waits on.
         */
        public final Object lock;
        public boolean loaded;
        public Map<String, String> cachedValues;
        public final File file;
        public final Handler handler;
        /**
         * For each key written through recordValue, the set of values it held before each write,
         * with "$#null#$" marking a key that had none.
         */
        public Map<String, Set<String>> values2;

        public WatchedCache(final File file) {
            super(file.getAbsolutePath(), 390);
            this.lock = new Object();
            this.loaded = false;
            this.file = file;
            this.cachedValues = new HashMap<String, String>(10);
            this.values2 = new HashMap<String, Set<String>>(10);
            // Message 1200 follows local writes and 1201 follows file events; both run on the
            // looper from createLooper.
            this.handler = new Handler(this.createLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch(msg.what) {
                        case 1200:
                            WatchedCache.startLoad(WatchedCache.this);
                            break;
                        case 1201:
                            // A file-change reload is dropped while a 1200 posted by recordValue
                            // is still pending.
                            if(!this.hasMessages(1200)) WatchedCache.triggerReload(WatchedCache.this);
                    }

                }
            };
            // Loading starts before watching, and readers wait in awaitLoaded until this first
            // load ends.
            this.reload();

            this.startWatching();
        }

        /**
         * Checks that the Handler and Looper classes load, pausing 200 ms once if they don't, then
         * uses the main looper. If that call throws, the looper of a newly started HandlerThread
         * is used.
         */
        public final Looper createLooper() {
            try {
                Class.forName("android.os.Handler");
                Class.forName("android.os.Looper");
            } catch (Throwable e) {
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e1) {
                }
            }

            Looper l = null;

            try {
                l = Looper.getMainLooper();
            } catch (Throwable e) {
                HandlerThread thread = new HandlerThread("");
                thread.start();
                l = thread.getLooper();
            }

            return l;
        }

        @Override
        public void onEvent(int arg0, String arg1) {
            // Masking with 4095 keeps only the event bits. Each matching event cancels any pending
            // 1201 and posts a new one 2000 to 3000 ms later, so a burst of changes yields one
            // reload. Example: now % 1001 = 495 gives a 2495 ms delay.
            switch(arg0 & 4095) {
                case 2:
                case 4:
                case 128:
                case 256:
                    long timeVar = System.currentTimeMillis();
                    this.handler.removeMessages(1201);
                    Message msg = this.handler.obtainMessage(1201);
                    this.handler.sendMessageDelayed(msg, 2000L + timeVar % 1001L);
            }

        }

        public boolean hasKey(String name) {
            this.awaitLoaded();
            synchronized(this.lock) {
                return this.cachedValues.containsKey(name);
            }
        }

        /**
         * A key mapped to null is treated as missing, and missing keys give defaultValue once the
         * load has finished.
         */
        public String getValue(String name, String defaultValue) {
            this.awaitLoaded();
            String result = null;
            synchronized(this.lock) {
                result = this.cachedValues.get(name);
                if(result != null) {
                    return result;
                }
            }
            return defaultValue;
        }

        /**
         * Clearing loaded first makes every reader wait until the new load completes on its
         * background thread.
         */
        public final void reload() {
            synchronized(this.lock) {
                this.loaded = false;
            }

            (new Thread("arrf_0l") {
                @Override
                public void run() {
                    WatchedCache.loadValues(WatchedCache.this);
                }
            }).start();
        }

        /**
         * Interrupts are swallowed and the wait goes on, so callers stay blocked until a load sets
         * loaded.
         */
        public final void awaitLoaded() {
            synchronized (this.lock) {
                while (!this.loaded) {
                    try {
                        this.lock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }

        public static void startLoad(WatchedCache self) {
            (new CacheWriteThread(self, "arrf-0w")).start();
        }

        // Each line holds one entry as key":value.
        public static void loadValues(WatchedCache cache) {
            // Reads into a fresh map, so readers keep seeing the old one until the swap below.
            HashMap<String, String> loaded = new HashMap<>(10);
            BufferedReader br = null;

            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(cache.file)));

                String line;
                while((line = br.readLine()) != null) {
                    // Splits at the first occurrence of the separator, so a value may contain it
                    // too; lines without it are skipped. Example: abc":12 gives key abc and value
                    // 12.
                    int separatorIdx = line.indexOf("\":");
                    if(separatorIdx >= 0) {
                        String key = line.substring(0, separatorIdx);
                        String value = line.substring(separatorIdx + 2, line.length());
                        loaded.put(key, value);
                    }
                }
            } catch (Exception e) {
                // A read error discards everything parsed so far.
                loaded.clear();
            } finally {
                if(br != null) {
                    try {
                        br.close();
                    } catch (Exception e) {
                    }
                }

            }

            // An empty or unreadable file leaves the current map as it is, so in-memory values
            // survive a blank file.
            if(loaded.size() > 0) {
                synchronized(cache.lock) {
                    cache.cachedValues.clear();
                    cache.cachedValues = loaded;
                }
            }

            // loaded is set even when nothing was read, so waiting readers are always released.
            synchronized(cache.lock) {
                cache.loaded = true;
                cache.lock.notifyAll();
            }
        }

        public static void triggerReload(WatchedCache self) {
            self.reload();
        }

        /**
         * Updates memory first, then debounces: each call cancels the pending 1200 and posts a new
         * one 1500 ms out, so rapid writes lead to a single 1200.
         */
        public void recordValue(String name, String value) {
            synchronized(this.lock) {
                Set<String> set = this.values2.get(name);
                if(set == null) {
                    set = new HashSet<>(4);
                    this.values2.put(name, set);
                }

                // The previous value, or the null marker, is kept in values2 before it is
                // replaced.
                String oldValue = this.cachedValues.remove(name);
                set.add(oldValue == null ? "$#null#$" : oldValue);
                this.cachedValues.put(name, value);
            }

            this.handler.removeMessages(1200);
            this.handler.sendEmptyMessageDelayed(1200, 1500L);
        }
    }
}
