package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

@SuppressLint("LongLogTag")
public abstract class IntervalGate {
  public Context context;
  public String prefKey;
  public long intervalMillis;
  public boolean forced = false;

  public IntervalGate(Context context) {
    this.context = context;
  }

  /**
   * Returns true when more than the interval has passed since the time stored under
   * the preference key, or when the clock went backwards.
   */
  public boolean shouldRefresh() {
    boolean result = false;

    if (!forced) {
      if (!TextUtils.isEmpty(prefKey) && intervalMillis >= 0) {
        long lastMillis = PrefsStore.getLong2(prefKey, 0L);
        long nowMillis = System.currentTimeMillis();

        // device time jumped backwards, force
        result = nowMillis < lastMillis;

        // exceed interval, force
        result = result || ((nowMillis - lastMillis) > intervalMillis);
      }
    }

    return result;
  }
}
