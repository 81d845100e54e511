/*
 * Decides, on each input passed to trackInput, whether to show an interstitial ad. It combines
 * settings read once in the constructor, a per-day prompt count and timestamp kept in MMKV
 * storage, and an in-memory counter. getInstance lazily builds one shared tracker. trackInput runs
 * a chain of early returns (context, pending startup, first call, enabled, cooldown, daily cap),
 * then counts the call and fires when the counter reaches the limit or the host changed after a
 * long gap. On firing it logs events, then either calls the Listener or calls showAd.
 */
package evlenia;

import android.text.TextUtils;

public class PromptTracker {

    public static volatile PromptTracker instance;
    public Listener listener;
    /**
     * Cleared on the first trackInput call that gets past every early return, so preloadAd runs
     * from there only once per instance.
     */
    public boolean firstRun = true;
    /**
     * Read from storage with default true, so it is true only until a constructor has stored false
     * under the same key.
     */
    public boolean cachedFlag = true;
    public String currentEvent = "";
    /**
     * Counted inputs since the last shown ad; reset to 0 when an ad was ready, and lowered by
     * adjustCounter.
     */
    public int counter = 0;
    /**
     * Host of the previous input, compared with the next input's host to spot a site change.
     */
    public String lastInput = "";
    /**
     * Time of the last host change only, not of every input; 0 means no change has been seen yet.
     */
    public Long lastInputTime = 0L;

    public boolean enabled;
    public int limit;
    public int intervalSeconds;
    public int threshold;
    public int cooldownHours;
    /**
     * Read once in the constructor and never written here; a stored 0 makes the cooldown check
     * pass, because now minus 0 is far above any window.
     */
    public long lastShown;

    public PromptTracker() {
        StartupManager prefs = StartupManager.getInstance();
        enabled = prefs.getIntSetting(StringCipher.decode(new byte[]{},
               new byte[]{}), 1) == 1;
        intervalSeconds = prefs.getIntSetting(StringCipher.decode(new byte[]{},
               new byte[]{}), 60);
        threshold = prefs.getIntSetting(StringCipher.decode(new byte[]{},
               new byte[]{}), 3);
        cooldownHours = prefs.getIntSetting(StringCipher.decode(new byte[]{},
               new byte[]{}), 2);

        lastShown = (long) MmkvPrefs.get(StartupManager.appContext, StringCipher.decode(new byte[]{},
               new byte[]{}), 0L);

        cachedFlag = (boolean) MmkvPrefs.get(StartupManager.appContext,
              StringCipher.decode(new byte[]{},
               new byte[]{}), true);

        // First construction ever: default limit 3, and the flag is stored as false, so every
        // later construction takes the else branch with default 5.
        if (cachedFlag) {
            limit = prefs.getIntSetting(StringCipher.decode(new byte[]{},
                   new byte[]{}), 3);
            MmkvPrefs.put(StartupManager.appContext,
                  StringCipher.decode(new byte[]{},
                   new byte[]{}), false);
            currentEvent = StringCipher.decode(new byte[]{},
                   new byte[]{});
        } else {
            limit = prefs.getIntSetting(StringCipher.decode(new byte[]{},
                   new byte[]{}), 5);
            currentEvent = StringCipher.decode(new byte[]{},
                   new byte[]{});
        }
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see the instance only after
     * its constructor has finished.
     */
    public static PromptTracker getInstance() {
        if (instance == null) {
            synchronized (PromptTracker.class) {
                if (instance == null) {
                    instance = new PromptTracker();
                }
            }
        }
        return instance;
    }

    public void trackInput(String input) {
        if (StartupManager.appContext == null) return;

        if (StartupManager.pending) return;

        // The first call after startup only marks promptShown and returns, so that input is never
        // counted.
        if (!StartupManager.getInstance().promptShown) {
            StartupManager.getInstance().promptShown = true;
            return;
        }

        if (!enabled) return;

        long now = System.currentTimeMillis();
        // With cooldownHours 2 the window is 7,200,000 ms; if lastShown was one hour ago the call
        // returns. A value of 0 turns the check off.
        if (cooldownHours != 0 && (now - lastShown) < cooldownHours * 3600000) {
            return;
        }

        // Stored count of prompts on the day of lastPromptTime, and the time of the last prompt.
        int localCounter = (int) MmkvPrefs.get(StartupManager.appContext,
              StringCipher.decode(new byte[]{},
               new byte[]{}), 0);
        long lastPromptTime = (long) MmkvPrefs.get(StartupManager.appContext,
              StringCipher.decode(new byte[]{},
               new byte[]{}), 0L);

        // Once the daily cap is reached, further calls on the same calendar day return. On a new
        // day the stored count is reset to 0, while localCounter keeps its old value; it is not
        // reused, because the new-day branch below stores 1.
        if (localCounter >= threshold) {
            if (TimeUtils.isSameDay(lastPromptTime, System.currentTimeMillis())) {
                return;
            } else {
                MmkvPrefs.put(StartupManager.appContext,
                      StringCipher.decode(new byte[]{},
                       new byte[]{}), 0);
            }
        }

        if (firstRun) {
            preloadAd();
            firstRun = false;
        }

        boolean flagTimeout = false;
        // flagTimeout needs a new host, a previous change time and a gap over intervalSeconds.
        // With 60 seconds, switching hosts 90 s after the last change sets it, so the limit is
        // bypassed.
        if (!TextUtils.equals(NetworkHelper.getHost2(input), lastInput)) {
            flagTimeout = !TextUtils.equals(NetworkHelper.getHost2(input), lastInput)
                  && lastInputTime > 0
                  && System.currentTimeMillis() - lastInputTime > intervalSeconds * 1000;

            lastInputTime = System.currentTimeMillis();

            if (flagTimeout) {
                currentEvent = StringCipher.decode(new byte[]{},
                      new byte[]{});
            }
        }

        // With limit 3, the third counted input fires, or an earlier one if flagTimeout is set.
        counter++;
        if (counter >= limit || flagTimeout) {

            EventTracker2.sendPairDefault(StringCipher.decode(new byte[]{},
                  new byte[]{}),
                  isAdReady() ? StringCipher.decode(new byte[]{},
                  new byte[]{}) : StringCipher.decode(new byte[]{},
                  new byte[]{}));

            EventTracker2.sendThreeParamsE(StringCipher.decode(new byte[]{},
                  new byte[]{}), currentEvent,
                  StringCipher.decode(new byte[]{},
                  new byte[]{}));

            // When ready, the daily count becomes localCounter + 1 on the same day or 1 on a new
            // day, the counter restarts and the prompt time is stored.
            if (isAdReady()) {

                if (StartupManager.appContext == null) return;
                if (TimeUtils.isSameDay(lastPromptTime, System.currentTimeMillis())) {
                    MmkvPrefs.put(StartupManager.appContext,
                          StringCipher.decode(new byte[]{},
                           new byte[]{}), localCounter + 1);
                } else {
                    MmkvPrefs.put(StartupManager.appContext,
                          StringCipher.decode(new byte[]{},
                           new byte[]{}), 1);
                }

                counter = 0;
                MmkvPrefs.put(StartupManager.appContext,
                      StringCipher.decode(new byte[]{},
                       new byte[]{}), System.currentTimeMillis());

                EventTracker2.sendThreeParamsE(StringCipher.decode(new byte[]{},
                      new byte[]{}), currentEvent,
                      StringCipher.decode(new byte[]{},
                      new byte[]{}));
            } else {
                // When not ready, the counter drops by one, so the next input fires again while a
                // load is queued.
                adjustCounter(false);
                preloadAd();

                EventTracker2.sendThreeParamsE(StringCipher.decode(new byte[]{},
                      new byte[]{}), currentEvent,
                      StringCipher.decode(new byte[]{},
                      new byte[]{}));
            }

            // Reads the field once so the check and the call use the same listener.
            Listener current = listener;
            if (current != null) {
                current.onAction();
            } else {
                showAd();
            }
        }

        // Recorded after firing, so this input's host is what the next call compares against.
        lastInput = NetworkHelper.getHost2(input);
    }

    /**
     * Asks AdManager to fetch right away for a fixed placement and logs an event with
     * currentEvent.
     */
    public void showAd() {
        AdManager.getInstance().fetchNow(StringCipher.decode(new byte[]{},
              new byte[]{}), null);

        EventTracker2.sendThreeParamsE(StringCipher.decode(new byte[]{},
              new byte[]{}), currentEvent,
              StringCipher.decode(new byte[]{},
              new byte[]{}));
    }

    /**
     * On success the counter may go to -1, so one extra input is needed before the limit; on
     * failure it stops at 0. Nothing changes when there is no app context.
     */
    public void adjustCounter(boolean success) {
        if (StartupManager.appContext == null) return;

        if (success) {
            counter = Math.max(-1, counter - 1);
        } else {
            counter = Math.max(0, counter - 1);
        }
    }

    public final boolean isAdReady() {
        return AdManager.getInstance().isReady(StringCipher.decode(new byte[]{},
              new byte[]{}));
    }

    public void setListener(Listener l) {
        listener = l;
    }

    public Listener getListener() {
        return listener;
    }

    public final void preloadAd() {
        AdManager.getInstance().enqueueSilent(StringCipher.decode(new byte[]{},
              new byte[]{}));
    }

    /**
     * When set, onAction replaces showAd as the action taken when trackInput fires.
     */
    public interface Listener {
        void onAction();
    }
}
