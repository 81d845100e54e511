/*
 * Captures device and install facts at construction: the time zone's offset in minutes at the
 * current instant (daylight saving included, so +5:30 gives 330), the SDK level, and the app's
 * first-install and last-update times.
 */
package evlenia;

import android.content.Context;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public abstract class DeviceInfoBase
  extends BinaryChunk
{
  public Context context;
  public long firstInstallTime;
  public long lastUpdateTime;
  public int sdkVersion;
  public short timezoneOffset;
  
  public DeviceInfoBase(Context context)
  {
    this.context = context;
    Calendar calendar = Calendar.getInstance();
    timezoneOffset = ((short)(int)TimeUnit.MINUTES.convert(calendar.getTimeZone().getOffset(calendar.getTimeInMillis()), TimeUnit.MILLISECONDS));
    sdkVersion = Platform.getSdkVersion();
    firstInstallTime = PackageUtil2.getFirstInstallTime(context);
    lastUpdateTime = PackageUtil2.getLastUpdateTime(context);
  }
}
