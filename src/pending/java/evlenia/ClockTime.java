/*
 * Holds a picker time as a 24-hour hourOfDay plus minute, step and a format flag: 1 means 24-hour
 * display, anything else means 12-hour with a period of 0 before noon and 1 after. The
 * display-hour methods and setPeriod convert between the 12-hour view and hourOfDay. Equality and
 * hashing cover format, hour, minute and step, but not period. The parcel stores those same four
 * ints in a fixed order.
 */
package evlenia;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;

import java.util.Arrays;

public class ClockTime
  implements Parcelable
{
  public static final Parcelable.Creator<ClockTime> CREATOR = new Parcelable.Creator<ClockTime>()
  {
    public ClockTime createFromParcel(Parcel parcel)
    {
      return new ClockTime(parcel);
    }
    
    public ClockTime[] newArray(int size)
    {
      return new ClockTime[size];
    }
  };
  public static final String EMPTY_FORMAT = "";
  public static final String EMPTY_SUFFIX = "";
  public final int format;
  public int hourOfDay;
  public final ClockWheel hours;
  public final ClockWheel minutes;
  public int minute;
  /**
   * Set from the hour in the constructor and setHourOfDay; setDisplayHour leaves it unchanged.
   */
  public int period;
  public int step;
  
  public ClockTime()
  {
    this(0);
  }
  
  public ClockTime(int format)
  {
    this(0, 0, 10, format);
  }
  
  public ClockTime(int hourOfDay, int minute, int step, int format)
  {
    this.hourOfDay = hourOfDay;
    this.minute = minute;
    this.step = step;
    this.format = format;
    period = periodOf(hourOfDay);
    minutes = new ClockWheel(59);
    // The hour wheel's size follows the format: 24 for format 1, otherwise 12.
    hours = new ClockWheel(format == 1 ? 24 : 12);
  }
  
  public ClockTime(Parcel parcel)
  {
    // Java evaluates arguments left to right, so these reads match writeToParcel's order: hour,
    // minute, step, format.
    this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
  }
  
  public static String formatHour(Resources resources, CharSequence text)
  {
    return formatNumber(resources, text, "");
  }
  
  public static String formatNumber(Resources resources, CharSequence text, String pattern)
  {
    // Parses the text as an int and formats it with the configuration's locale; non-numeric text
    // throws NumberFormatException.
    return String.format(resources.getConfiguration().locale, pattern, new Object[] { Integer.valueOf(Integer.parseInt(String.valueOf(text))) });
  }
  
  public static int periodOf(int hour)
  {
    int result;
    if (hour < 12) {
      result = 0;
    } else {
      result = 1;
    }
    return result;
  }
  
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ClockTime)) {
      return false;
    }
    ClockTime other = (ClockTime)object;
    if ((hourOfDay != other.hourOfDay) || (minute != other.minute) || (format != other.format)) {
      return false;
    }
    return step == other.step;
  }
  
  /**
   * In 12-hour mode, 0 and 12 both show as 12, afternoon hours drop 12 (15 shows as 3), and
   * morning hours show as they are.
   */
  public int getDisplayHour()
  {
    if (format == 1) {
      return hourOfDay % 24;
    }
    int hour = hourOfDay;
    if (hour % 12 == 0) {
      return 12;
    }
    if (period == 1) {
      return hour - 12;
    }
    return hour;
  }
  
  public ClockWheel getHours()
  {
    return hours;
  }
  
  public ClockWheel getMinutes()
  {
    return minutes;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(format), Integer.valueOf(hourOfDay), Integer.valueOf(minute), Integer.valueOf(step) });
  }
  
  public void setDisplayHour(int hour)
  {
    if (format == 1)
    {
      hourOfDay = hour;
    }
    else
    {
      int offset;
      if (period == 1) {
        offset = 12;
      } else {
        offset = 0;
      }
      // Taking hour % 12 first maps 12 to 0 before the period offset, so 12 gives 0 in period 0
      // and 12 in period 1. With period 1, 3 gives 15.
      hourOfDay = (hour % 12 + offset);
    }
  }
  
  public void setHourOfDay(int hour)
  {
    period = periodOf(hour);
    hourOfDay = hour;
  }
  
  public void setMinute(@IntRange(from=0L, to=59L) int value)
  {
    // Wraps non-negative input into 0-59, so 60 becomes 0.
    minute = (value % 60);
  }
  
  public void setPeriod(int newPeriod)
  {
    // Only an actual change of period moves the hour by 12: 9 with new period 1 becomes 21, and 21
    // with new period 0 becomes 9.
    if (newPeriod != period)
    {
      period = newPeriod;
      int hour = hourOfDay;
      if ((hour < 12) && (newPeriod == 1)) {
        hourOfDay = hour + 12;
      } else if ((hour >= 12) && (newPeriod == 0)) {
        hourOfDay = hour - 12;
      }
    }
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(hourOfDay);
    parcel.writeInt(minute);
    parcel.writeInt(step);
    parcel.writeInt(format);
  }
}
