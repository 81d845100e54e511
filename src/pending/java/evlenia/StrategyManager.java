/*
 * Keeps usage counters in shared preferences and delegates feature switches to a swappable
 * ModeStrategy, behind one lazily built singleton. Building the instance runs AppInitializer setup
 * and then selects the strategy from the integer config. Each is*Enabled query first compares the
 * current time value with the last one stored and clears all counters when it changed, so counts
 * cover only the span since that value last moved. The increment and get methods skip that check,
 * counter updates read and then write through PrefsHolder, and mode changes are guarded by
 * modeLock.
 */
package evlenia;

public class StrategyManager {

    // 偏好设置键（运行时解码）
    public static final String rootKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String launchKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String showKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String clickKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String closeKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String openKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String failKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String timeKey = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String loadKey = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Field initializers, including strategy = DefaultStrategy, run before this body, so setMode
     * below always has a strategy to replace or keep.
     */
    public StrategyManager() {
        // 初始化全局依赖并恢复存储的策略配置
        AppInitializer.instance().setup();
        applyStoredMode();
    }

    public int getLoadCount() {
        return PrefsHolder.prefs().getInt(loadKey, 0);
    }

    public void incrementLaunchCount() {
        // Read-then-write of the stored count, starting from 0 when the key is absent.
        PrefsHolder.edit().putInt(launchKey, getLaunchCount() + 1).apply();
    }

    public void incrementCloseCount() {
        PrefsHolder.edit().putInt(closeKey, getCloseCount() + 1).apply();
    }

    public void incrementClickCount() {
        PrefsHolder.edit().putInt(clickKey, getClickCount() + 1).apply();
    }

    /**
     * Touching InstanceHolder loads it, which runs the constructor exactly once.
     */
    public static void init() {
        // 触发单例构造
        getInstance();
    }

    /**
     * Code of the active strategy; it starts at 0 to match the DefaultStrategy assigned to
     * strategy, so a config of 0 changes nothing.
     */
    public int strategyMode = 0;

    public final Object prefsLock = new Object();
    public final Object modeLock = new Object();
    /**
     * Zero means not yet loaded from timePrefs; volatile so the double-checked load in
     * checkTimestampChanged is seen by other threads.
     */
    public volatile long lastTimestamp = 0;

    public boolean isResumeEnabled() {
        resetStoredIfChanged();
        return strategy.isResumeEnabled();
    }

    public final void resetStoredIfChanged() {
        // 时间标记变化时重置存储的计数器
        if (checkTimestampChanged()) {
            // Clearing the editor removes every key in prefs, all counters together; the timestamp
            // is written through timeEdit instead.
            synchronized (prefsLock) {
                // 清除所有计数
                PrefsHolder.edit().clear().apply();
            }
        }
    }

    public final boolean checkTimestampChanged() {
        boolean changed = false;
        long currentTimeMills;

        // If the time source throws, report no change so the counters are kept.
        try {
            currentTimeMills = AppUtils2.getCurrentTime();
        } catch (Exception ignored) {
            return changed;
        }

        if (lastTimestamp == 0) {
            synchronized (prefsLock) {
                if (lastTimestamp == 0) {
                    // 从 timePrefs 读取上次存储的时间戳
                    lastTimestamp = PrefsHolder.timePrefs().getLong(timeKey, 0);
                }
            }
        }

        // Example: stored 5 and current 6 gives true, persists 6 and caches it, so a second call
        // with 6 returns false; a stored 0 with any non-zero current also reports a change.
        changed = currentTimeMills != lastTimestamp;
        if (changed) {
            // 使用 timePrefs 保存时间戳
            PrefsHolder.timeEdit().putLong(timeKey, currentTimeMills).apply();
            lastTimestamp = currentTimeMills;
        }

        return changed;
    }

    public int getLaunchCount() {
        return PrefsHolder.prefs().getInt(launchKey, 0);
    }

    public int getOpenCount() {
        return PrefsHolder.prefs().getInt(openKey, 0);
    }

    public boolean isSwitchEnabled() {
        resetStoredIfChanged();
        return strategy.isSwitchEnabled();
    }

    public boolean isPreloadEnabled() {
        resetStoredIfChanged();
        return strategy.isPreloadEnabled();
    }

    public void incrementLoadCount() {
        PrefsHolder.edit().putInt(loadKey, getLoadCount() + 1).apply();
    }

    public int getShowCount() {
        return PrefsHolder.prefs().getInt(showKey, 0);
    }

    @Deprecated
    public boolean isPopupEnabled(){
        resetStoredIfChanged();
        return strategy.isPopupEnabled();
    }

    public void incrementRootCount() {
        PrefsHolder.edit().putInt(rootKey, getRootCount() + 1).apply();
    }

    public boolean isStartupEnabled() {
        resetStoredIfChanged();
        return strategy.isStartupEnabled();
    }

    public void incrementOpenCount() {
        PrefsHolder.edit().putInt(openKey, getOpenCount() + 1).apply();
    }

    @Deprecated
    public boolean isBannerEnabled() {
        resetStoredIfChanged();
        return strategy.isBannerEnabled();
    }

    public int getCloseCount() {
        return PrefsHolder.prefs().getInt(closeKey, 0);
    }

    public void incrementShowCount() {
        PrefsHolder.edit().putInt(showKey, getShowCount() + 1).apply();
    }

    public int getFailCount() {
        return PrefsHolder.prefs().getInt(failKey, 0);
    }

    public boolean isEntryEnabled() {
        resetStoredIfChanged();
        return strategy.isEntryEnabled();
    }

    public boolean isPromptEnabled() {
        resetStoredIfChanged();
        return strategy.isPromptEnabled();
    }

    public int getClickCount() {
        return PrefsHolder.prefs().getInt(clickKey, 0);
    }

    @Deprecated
    public boolean isNoticeEnabled() {
        resetStoredIfChanged();
        return strategy.isNoticeEnabled();
    }

    public int getRootCount() {
        return PrefsHolder.prefs().getInt(rootKey, 0);
    }

    public boolean isRedirectEnabled() {
        resetStoredIfChanged();
        return strategy.isRedirectEnabled();
    }

    public boolean isRefreshEnabled() {
        resetStoredIfChanged();
        return strategy.isRefreshEnabled();
    }

    /**
     * 获取单例实例
     */
    public static StrategyManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // 单例持有者，保证惰性初始化和线程安全
    public static class InstanceHolder {
        public static final StrategyManager INSTANCE = new StrategyManager();
    }

    // 当前激活的策略实现
    public volatile ModeStrategy strategy = new DefaultStrategy();

    /**
     * 读取整数型策略模式配置，缺省为 0
     */
    public int readConfigMode() {
        // The config key is decoded on each call; a missing config yields mode 0, the default
        // strategy.
        return AppTracker.getIntConfig(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * 应用配置中的策略模式。
     */
    public void applyStoredMode() {
        setMode(readConfigMode());
    }

    /**
     * 按编号强制设置策略。
     * 0 = Default，1 = Limit，2 = Hybrid
     */
    public void setMode(int code) {
        // 快速没有变化检查（无锁）
        if (strategyMode == code) return;
        // The second check under the lock stops two threads that both passed the fast check from
        // building the strategy twice.
        synchronized (modeLock) {
            if (strategyMode == code) return;
            strategyMode = code;
            // Codes other than 0, 1 or 2 update strategyMode but leave the previous strategy in
            // place.
            if (code == 0) strategy = new DefaultStrategy();
            else if (code == 1) strategy = new LimitChecker();
            else if (code == 2) strategy = new HybridStrategy();
        }
    }


}
