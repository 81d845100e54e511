package evlenia;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date and time helpers.
 */
public class TimeUtils
{
	/** Tag of this class. */
	public static final String TAG = "eutr";
	
	/** Milliseconds in a day. */
	public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
	
	
	/**
	 * Checks whether two timestamps are no more than 24 hours apart and fall on the
	 * same day of the year. A zero timestamp never matches.
	 * 
	 * @param first		Timestamp to check.
	 * @param second		Timestamp to check.
	 * 
	 * @return		TRUE if both timestamps are on the same day.
	 */
	public static boolean isSameDay( long first, long second )
	{
		if ( first == 0 || second == 0 )
			return false;
		
		// do a quick check on the elapsed time; must be at most 24hrs.
		long diff = Math.abs( second - first );
		if ( diff > MILLIS_PER_DAY )
			return false;
		
		Calendar c1 = Calendar.getInstance();
		c1.setTime( new Date(first) );
		Calendar c2 = Calendar.getInstance();
		c2.setTime( new Date(second) );
		
		return c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Checks whether a timestamp falls on today.
	 *
	 * @param time		Timestamp to check.
	 *
	 * @return		TRUE if the timestamp is on the same day as now.
	 */
	public static boolean isRecent( long time )
	{
		return isSameDay( time, System.currentTimeMillis() );
	}
	
	
	/**
	 * Returns the time zone name followed by the current hour, minute and second.
	 * 
	 * @return	time zone and current time as a string
	 */
	public static String currentTimeString()
	{
		Calendar cal = Calendar.getInstance();
		int hour = cal.get( Calendar.HOUR_OF_DAY );
		int min = cal.get( Calendar.MINUTE );
		int sec = cal.get( Calendar.SECOND );
		
		return timeZoneName() + "  " + hour + StringDecoder.decode(new byte[]{},
				new byte[]{}) + min + StringDecoder.decode(new byte[]{},
				new byte[]{}) + sec;
	}
	
	
	public static String timeZoneName()
	{
		TimeZone tz = TimeZone.getDefault();
		return tz.getDisplayName( false, TimeZone.SHORT );
	}
	
	
	/**
	 * Returns the specified time stamp formatted with the app's date pattern.
	 * 
	 * @param timestamp		milliseconds-since-epoch timestamp
	 */
	public static String formatTimestamp( long timestamp )
	{
		SimpleDateFormat fmt = new SimpleDateFormat( StringDecoder.decode(new byte[]{},
				new byte[]{}) );
		return fmt.format( new Date(timestamp) );
	}
	
	
}
