/*
 * Serves channel data from a CacheStore, falls back to a RuleStore, and runs refresh work on its
 * own HandlerThread. Callers post messages: what 0 records a request's ids and picks a refresh
 * code, what 1 reloads the rule store and sends four forced loads, and what 2 builds a report for
 * a slot. Each load is an Intent broadcast whose extras carry the channel, a force flag, an
 * optional strategy and whether a data version is stored. Loads that are not forced but do update
 * versions stamp a per-channel time that isExpired-style checks read back. The list and value
 * getters try the cache first and use the rule store when the cache result is empty.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.List;

import org.interlaken.common.net.NetworkUtil;

public class ChannelDataManager implements StateListener {
    public static final String DECODED_VALUE = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    public static ChannelDataManager instance;
    public Context context = null;
    public ExpiryTracker expiryTracker;
    public RuleStore backupSource = null;
    public CacheStore cacheStore = null;
    public ReportPayload store = null;
    public MessageHandler handler = null;
    public HandlerThread handlerThread = null;

    /**
     * Keeps the application context rather than the passed one, so the singleton does not hold an
     * Activity. The handler is bound to the new thread's looper before initSources runs. Every
     * lookup dereferences cacheStore and backupSource directly, so they depend on initSources
     * having finished.
     */
    public ChannelDataManager(Context context) {
        this.context = context.getApplicationContext();
        if (handlerThread == null) {
            handlerThread = new HandlerThread(StringCipher.decode(new byte[]{}, new byte[]{}));
            handlerThread.start();
            handler = new MessageHandler(handlerThread.getLooper());
        }
        initSources();
    }

    /**
     * Synchronized so that concurrent first calls create only one manager. Later calls ignore
     * their context argument.
     */
    public static synchronized ChannelDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChannelDataManager(context);
        }
        return instance;
    }


    @Override
    public void enqueueRequest(DmProtocolInfo position) {
        if (handler == null || position == null) {
            return;
        }

        handler.sendMessage(handler.obtainMessage(0, position));
    }

    /**
     * With nothing stored, the read returns the current time, so a missing value looks as if the
     * data were just updated.
     */
    public long getLastUpdateTime(Context context) {
        return Prefs.readLong(context, StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    /**
     * The cache is tried first. A null or empty cache value falls through to the rule store, whose
     * answer is returned as is, even if it is empty as well.
     */
    public String lookupKey(String key) {
        String value = cacheStore.lookupEntry(key);

        if (TextUtils.isEmpty(value)) {
            value = backupSource.lookupValue(key);
        }

        if (TextUtils.isEmpty(value)) {
        }

        return value;
    }

    public String resolveValue(String key) {
        String value = cacheStore.findValue(key);

        if (TextUtils.isEmpty(value)) {
            value = backupSource.findFallbackValue(key);
        }

        if (TextUtils.isEmpty(value)) {
        }

        return value;
    }

    /**
     * The cache is trusted only when it holds at least one key. If its key list is null or empty,
     * the rule store decides instead.
     */
    public boolean isAvailable(String position) {
        List<String> keys = cacheStore.listKeys();

        if (keys != null && keys.size() > 0) {
            return cacheStore.containsKey(position);
        } else {
            return backupSource.hasRule(position);
        }
    }

    /**
     * The list getters below all use the same pattern: a null or empty cache list is replaced by
     * the rule store's list, which may itself be null or empty.
     */
    public List<Entry> getLinks() {
        List<Entry> entries = cacheStore.copyItems();

        if (entries == null || entries.size() == 0) {
            entries = backupSource.copyPrimaryEntries();
        }

        return entries;
    }

    public List<DownloadItem> getRewardedAds(String position) {
        List<DownloadItem> ads = cacheStore.getDownloads(position);

        if (ads == null || ads.size() == 0) {
            ads = backupSource.findGroup(position);
        }

        return ads;
    }

    public List<SplashAdItem> getSplashAds(String position) {
        List<SplashAdItem> ads = cacheStore.getItemsFor(position);

        if (ads == null || ads.size() == 0) {
            ads = backupSource.findRecords(position);
        }

        return ads;
    }

    public List<Entry> getLinksFor(String position) {
        List<Entry> entries = cacheStore.getLinks(position);

        if (entries == null || entries.size() == 0) {
            entries = backupSource.findEntries(position);
        }

        return entries;
    }

    public List<KeyedItem> getItemsByKey(String position) {
        List<KeyedItem> prefs = cacheStore.getEntries(position);

        if (prefs == null || prefs.size() == 0) {
            prefs = backupSource.findRules(position);
        }

        return prefs;
    }

    public long getLastUpdate(Context context, String channelInfo) {

        return Prefs.readLong(context, StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    /**
     * Data counts as expired once 36 hours (129,600,000 ms) have passed since the stored time, or
     * when the stored time lies in the future, as after a clock set back. With nothing stored,
     * getLastUpdate returns now, so the difference is 0 and the result is false.
     */
    public boolean isExpired(String position) {
        long lastUpdate = getLastUpdate(context, "");
        long currentTime = System.currentTimeMillis();
        return ((currentTime - lastUpdate) >= 36 * 60 * 60 * 1000 || lastUpdate > currentTime);
    }

    /**
     * Posts a what-1 message with the request's position, or with an empty string for a null
     * request. The expiry tracker is then told of the request as given, null included.
     */
    public void dispatchEvent(DmProtocolInfo position) {

        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1, position == null ? "" : position.position));
        }

        if (expiryTracker != null) {
            expiryTracker.handleRequest(position);
        }
    }

    /**
     * Only the expiry tracker records this event; no message is posted.
     */
    public void reportEvent(DmProtocolInfo position) {

        if (expiryTracker != null) {
            expiryTracker.recordEvent(position);
        }
    }

    /**
     * Posts the same what-1 message as dispatchEvent, but hands the hit flag to the tracker's
     * setState instead of calling handleRequest.
     */
    public void dispatchAdEvent(DmProtocolInfo position, boolean hitKey) {

        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1, position == null ? "" : position.position));
        }

        if (expiryTracker != null) {
            expiryTracker.setState(position, hitKey);
        }

    }

    /**
     * The slot travels in arg1, so the report for that slot is built later on the handler thread.
     */
    public void scheduleRefresh(int slot) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = slot;
        handler.sendMessage(msg);
    }

    /**
     * Maps a result code to a load. 0 loads all enabled types with version updating. -1, which
     * means no connection or a failed signature check, and -2 load them without it. Any other code
     * does nothing.
     */
    public final void refreshForCode(int code) {

        switch (code) {
            case 0:
                loadAllTypes(true);
                break;

            case -1:
            case -2:
                loadAllTypes(false);
                break;
        }
    }

    /**
     * Returns 0 when the stored signature is valid and the backup source accepted it, otherwise -1.
     */
    public final int resolveCode(Context context) {
        String currentKey = cacheStore.loadSignature(context);

        int rc = -1;

        if (TextUtils.isEmpty(currentKey)) {
            rc = -1;
        } else if (cacheStore.countMatches(currentKey) == 0) {
            if (backupSource == null) {
            } else {
                rc = (backupSource.migrate(context, currentKey) == 0) ? 0 : -1;
            }
        }
        return rc;
    }

    /**
     * The expiry tracker gets this manager as its StateListener, which lets it call back into
     * enqueueRequest.
     */
    public void initSources() {

        expiryTracker = new ExpiryTracker(context);
        expiryTracker.setListener(this);

        cacheStore = new CacheStore(context);

        store = new ReportPayload(context);

        backupSource = new RuleStore(context);
    }

    /**
     * Queued messages of all three kinds are dropped before the stores are cleared, so a pending
     * message cannot run against emptied data. An Error thrown by interrupting the thread is
     * swallowed.
     */
    public void release() {
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
        }

        if (handlerThread != null) {
            try {
                handlerThread.interrupt();
            } catch (Error ignored) {
            }
        }

        if (backupSource != null) {
            backupSource.clearRules();
        }

        if (cacheStore != null) {
            cacheStore.clearAll();
        }

        if (store != null) {
            store.reset();
        }
    }

    /**
     * Reads the enabled flags from RequestClient and sends one non-forced load per enabled flag,
     * up to four. Each load uses the stored user id as its strategy extra.
     */
    public final void loadAllTypes(boolean updateVersions) {
        Context context = this.context;

        RequestClient info = RequestClient.of(context);

        String packageName = RequestClient.of(context).getUserId();

        if (info.hasFlagA()) {
            broadcastLoad(StringCipher.decode(new byte[]{}, new byte[]{}), false, packageName, updateVersions);
        }
        if (info.hasFlagB()) {
            broadcastLoad(StringCipher.decode(new byte[]{}, new byte[]{}), false, packageName, updateVersions);
        }
        if (info.hasFlagC()) {
            broadcastLoad(StringCipher.decode(new byte[]{}, new byte[]{}), false, packageName, updateVersions);
        }
        if (info.hasFlagD()) {
            broadcastLoad(StringCipher.decode(new byte[]{}, new byte[]{}), false, packageName, updateVersions);
        }
    }

    public final void broadcastLoad(String channelInfo, boolean isForce, String cacheStrategy, boolean contentVersions) {
        sendLoadBroadcast(context, channelInfo, isForce, cacheStrategy, contentVersions);
    }

    /**
     * Each of four fixed channel strings maps to a tracker key built from the package name, and
     * the current time is stored under that key. Any other channel, or a missing tracker, stores
     * nothing.
     */
    public final void recordTimestamp(String channelInfo, String packageName) {
        if (expiryTracker != null) {
            long currentTime = System.currentTimeMillis();
            String key = null;

            if (TextUtils.equals(channelInfo, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                key = expiryTracker.addPrefixA(packageName);
            } else if (TextUtils.equals(channelInfo, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                key = expiryTracker.addPrefixC(packageName);
            } else if (TextUtils.equals(channelInfo, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                key = expiryTracker.getChannelKey(packageName);
            } else if (TextUtils.equals(channelInfo, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                key = expiryTracker.addPrefixF(packageName);
            } else {
                return;
            }
            Prefs.writeLong(context, key, currentTime);
        }
    }

    public final void sendLoadBroadcast(Context context, String channelInfo, boolean isForce, String cacheStrategy, boolean versionUpdate) {
        Intent intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), channelInfo);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), isForce);

        if (!TextUtils.isEmpty(DeviceInfo.deviceModel)) {
        }

        // The strategy extra is added only when it is non-empty.
        if (!TextUtils.isEmpty(cacheStrategy)) {
            intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), cacheStrategy);
        }

        // The legal extra is true only when a version is stored under this strategy's channel key.
        // With a tracker, a missing key reads as -1 and gives false. Without a tracker, the
        // default of 1 gives true. DEBUG is a compile-time false and would force the flag to
        // false.
        long channelsDataVersion = 1;
        if (expiryTracker != null) {
            String key = expiryTracker.getChannelKey(cacheStrategy);
            channelsDataVersion = Prefs.readLong(this.context, key, -1);
        }

        boolean legal;
        if (DEBUG) {
            legal = false;

        } else {
            legal = channelsDataVersion != -1;
        }
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), legal);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), versionUpdate);

        // A failed broadcast is swallowed, so the timestamp below is still recorded.
        try {
            context.sendBroadcast(intent);
        } catch (Exception ignored) {
        }

        // Only loads that are not forced and do update versions stamp the channel's time. The
        // forced loads from what 1 therefore never move it.
        if (!isForce) {
            if (versionUpdate) {
                recordTimestamp(channelInfo, cacheStrategy);
            }
        }
    }

    /**
     * Static accessors that MessageHandler uses to reach the manager's fields.
     */
    public static Context getContext(ChannelDataManager xx) {
        return xx.context;
    }

    public static ReportPayload getStore(ChannelDataManager xx) {
        return xx.store;
    }

    public static RuleStore getBackupSource(ChannelDataManager manager) {
        return manager.backupSource;
    }

    public static void refreshFor(ChannelDataManager xx, int code) {

        xx.refreshForCode(code);
    }

    /**
     * Runs on the manager's HandlerThread, so all queued work is handled one message at a time, in
     * posting order.
     */
    @SuppressLint("HandlerLeak")
    public class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // Without a usable connection the request's ids are not stored, and code -1
                    // loads all types without version updating.
                    if (!NetworkUtil.isValidConnection(getContext(ChannelDataManager.this))) {
                        refreshFor(ChannelDataManager.this, -1);
                        break;
                    }

                    DmProtocolInfo info = (DmProtocolInfo) msg.obj;
                    RequestClient requestClient = RequestClient.of(getContext(ChannelDataManager.this));
                    // The request's flags become the user id. A non-empty position becomes the
                    // device id; otherwise the ids are cleared. The signature check then picks the
                    // refresh code.
                    requestClient.setUserId(info.flags);
                    if (!TextUtils.isEmpty(info.position)) {
                        RequestClient.of(getContext(ChannelDataManager.this)).setDeviceId(info.position);
                    } else {
                        RequestClient.of(getContext(ChannelDataManager.this)).clearIds();
                    }
                    int rc = resolveCodeFor(ChannelDataManager.this, getContext(ChannelDataManager.this));
                    refreshFor(ChannelDataManager.this, rc);
                    break;
                }
                case 1: {
                    if (getBackupSource(ChannelDataManager.this) != null) {
                        getBackupSource(ChannelDataManager.this).reload();
                    }

                    // skey is the posted position and may be empty. It becomes the strategy for
                    // all four forced loads, so none of them records a timestamp.
                    String skey = (String) msg.obj;


                    broadcastLoadFor(ChannelDataManager.this, StringCipher.decode(new byte[]{}, new byte[]{}), true, skey, true);
                    broadcastLoadFor(ChannelDataManager.this, StringCipher.decode(new byte[]{}, new byte[]{}), true, skey, true);
                    broadcastLoadFor(ChannelDataManager.this, StringCipher.decode(new byte[]{}, new byte[]{}), true, skey, true);
                    broadcastLoadFor(ChannelDataManager.this, StringCipher.decode(new byte[]{}, new byte[]{}), true, skey, true);
                    break;
                }
                case 2: {
                    if (!NetworkUtil.isValidConnection(getContext(ChannelDataManager.this))) {
                        break;
                    }
                    // The report is built for the slot taken from arg1. An empty session id ends
                    // handling without parsing.
                    int q = msg.arg1;

                    getStore(ChannelDataManager.this).setSlot(q);
                    getStore(ChannelDataManager.this).buildJson();
                    String sessionID = getStore(ChannelDataManager.this).generateSessionId(getContext(ChannelDataManager.this));
                    if (TextUtils.isEmpty(sessionID)) return;

                    getStore(ChannelDataManager.this).parseSessionId(sessionID);
                    break;
                }
            }
        }
    }

    /**
     * Forwarding helpers called from the handler; they add no logic of their own.
     */
    public static void broadcastLoadFor(ChannelDataManager xx, String channelInfo, boolean isForce, String cacheStrategy, boolean contentUpdate) {

        xx.broadcastLoad(channelInfo, isForce, cacheStrategy, contentUpdate);
    }

    public static int resolveCodeFor(ChannelDataManager xx, Context context) {

        return xx.resolveCode(context);
    }

}
