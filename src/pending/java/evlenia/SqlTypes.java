/*
 * Detects once, during static initialization, whether java.sql.Date can be loaded, and stores the
 * result in HAS_SQL. When it can, the second static block fills the date-type factories, which
 * copy a java.util.Date's millisecond time into a java.sql Date or Timestamp, and the Gson SQL
 * adapter factories. Otherwise all five fields are null, so callers must check HAS_SQL or test for
 * null first.
 */
package evlenia;

import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

/** Holds {@code java.sql} date types and adapters when {@code java.sql} is available. */
public final class SqlTypes
{
    public static final boolean HAS_SQL;

    static
    {
        boolean hasSql;
        try
        {
            Class.forName("java.sql.Date");
            hasSql = true;
        } catch (ClassNotFoundException e)
        {
            hasSql = false;
        }
        HAS_SQL = hasSql;
    }

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlDateFactory;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlTimestampFactory;

    public static EventScheduler sqlDateAdapter;

    public static EventScheduler timeAdapter;

    public static EventScheduler sqlTimestampAdapter;

    /**
     * Runs after the first static block, because static initializers run in source order, so
     * HAS_SQL is already set here.
     */
    static
    {
        if (HAS_SQL)
        {
            sqlDateFactory = new DefaultDateTypeAdapter.DateType<Date>(Date.class)
            {
                @Override
                public Date deserialize(java.util.Date date)
                {
                    // Only the millisecond time carries over, so a time of 86400000 ms gives a
                    // Date for that same instant.
                    return new Date(date.getTime());
                }
            };
            sqlTimestampFactory = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class)
            {
                @Override
                public Timestamp deserialize(java.util.Date date)
                {
                    return new Timestamp(date.getTime());
                }
            };
            sqlDateAdapter = SqlDateTypeAdapter.FACTORY;
            timeAdapter = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampAdapter = SqlTimestampTypeAdapter.FACTORY;
        } else
        {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            sqlDateAdapter = null;
            timeAdapter = null;
            sqlTimestampAdapter = null;
        }
    }
}
