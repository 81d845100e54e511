/*
 * Keeps named integer counters in one process-wide Properties object backed by a private file, and
 * routes every change through a single Handler built on the looper given to start. Message 1
 * increments the counter named by message.obj and schedules a save. Message 2 writes all counters
 * to the file. Message 3 reports each positive counter to Analytics, records the report time in
 * shared preferences, then empties the counters and saves them. start must run first, since it
 * creates the handler that other code posts to and loads the saved counters.
 */
package evlenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

public class CounterStore implements Handler.Callback {
    /**
     * Name of the private counter file: the CounterKeys prefix followed by a decoded suffix, fixed
     * once when the class loads.
     */
    public static final String fileName;
    static {
        String prefix = CounterKeys.getPrefix();
        String suffix = StringCipher.decode(new byte[]{}, new byte[]{});
        fileName = prefix + suffix;
    }
    public static final Properties counters = new Properties();
    /**
     * Set by the first start call, so later calls return at once and neither replace the handler
     * nor reload the file.
     */
    public static boolean started = false;
    public static Handler handler;

    public final Context context;
    /**
     * Counts increments since the last successful save; it picks between a delayed and an
     * immediate write and is reset only after store succeeds.
     */
    public int pendingWrites;

    public CounterStore(Context context) {
        this.context = context;
    }

    public static void start(Context context, Looper looper) {
        if (started) {
            return;
        }

        started = true;
        handler = new Handler(looper, new CounterStore(context));

        FileInputStream stream = null;

        try {
            stream = context.openFileInput(fileName);
            if (stream != null) {
                counters.load(stream);
            }
        } catch (IOException ex) {
            // The counter file could not be read; start with no counters.
        } catch (IllegalArgumentException ex) {
            // Properties.load throws IllegalArgumentException on a malformed Unicode escape; the
            // file is deleted only when the message contains the decoded text, otherwise the error
            // is ignored and the file stays.
            if (ex.getMessage() != null && ex.getMessage().contains(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                context.deleteFile(fileName);
            }
        } finally {
            if (stream != null) {
                IoUtils.closeQuietly(stream);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                final String counterName = (String) message.obj;
                final String keyPrefix = StringCipher.decode(new byte[]{}, new byte[]{});
                final String key = keyPrefix + counterName;
                int number = 0;
                // If the stored value does not parse as an int, number stays 0 and the counter is
                // written back as 1.
                try {
                    final String defaultValue = StringCipher.decode(new byte[]{}, new byte[]{});
                    final String str = counters.getProperty(key, defaultValue);
                    number = Integer.parseInt(str);
                } catch (NumberFormatException ex) {
                    // Invalid number
                }
                final String after = String.valueOf(number + 1);
                counters.setProperty(key, after);
                pendingWrites++;

                // Removing any queued save first collapses a burst into one write: each of the
                // first nine pending changes pushes the save back another 3000 ms, and the tenth
                // puts it at the front of the queue so it runs next.
                handler.removeMessages(2);
                if (pendingWrites < 10) {
                    handler.sendEmptyMessageDelayed(2, 3000);
                } else {
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
                }
                break;

            case 2:
                FileOutputStream stream = null;
                try {
                    // MODE_PRIVATE replaces the file with the full current set; any failure is
                    // swallowed and pendingWrites keeps its count. Every path ends in break, so
                    // this case never runs into case 3.
                    stream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                    if (stream != null) {
                        counters.store(stream, null);
                        pendingWrites = 0;
                    }
                    break;
                } catch (AssertionError ea) {
                    break;
                } catch (Exception e) {
                    break;
                } finally {
                    if (stream != null) {
                        IoUtils.closeQuietly(stream);
                    }
                }

            case 3:
                final Enumeration en = counters.keys();
                while (en.hasMoreElements()) {
                    final String name = (String) en.nextElement();
                    final String prefix = StringCipher.decode(new byte[]{}, new byte[]{});
                    if (name.startsWith(prefix)) {
                        // The key after its first six characters is reported as the counter name.
                        final String shortName = name.substring(6);
                        int number2 = 0;
                        try {
                            final String defaultValue = StringCipher.decode(new byte[]{}, new byte[]{});
                            final String value = counters.getProperty(name, defaultValue);
                            number2 = Integer.parseInt(value);
                        } catch (NumberFormatException ex2) {
                            // Invalid number
                        }
                        // Counters at zero, negative, or with a value that does not parse are not
                        // reported.
                        if (number2 > 0) {
                            final Bundle bundle = new Bundle();
                            final String nameKey = StringCipher.decode(new byte[]{}, new byte[]{});
                            bundle.putString(nameKey, shortName);
                            final String countKey = StringCipher.decode(new byte[]{}, new byte[]{});
                            bundle.putInt(countKey, number2);
                            try {
                                // Pauses 1 ms before each dispatch on the handler's thread; an
                                // interrupt only cuts that pause short.
                                Thread.sleep(1);
                            } catch (InterruptedException ex3) {
                            }
                            Analytics.getInstance().dispatch(67297397, bundle);
                        }
                    }
                }

                final long time = System.currentTimeMillis();

                final SharedPreferences.Editor editor = PrefsHolder.getEditor();
                final String timeKey = StringCipher.decode(new byte[]{}, new byte[]{});
                editor.putLong(timeKey, time);
                editor.apply();

                // Counters are cleared only after all have been reported, and the queued save
                // writes the emptied set, so counting restarts from zero after each report.
                counters.clear();
                handler.sendEmptyMessage(2);
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }
}
