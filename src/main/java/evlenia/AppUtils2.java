/*
 * Static helpers that build two FlatBuffers tables, read install and settings state, store a list
 * of SavedRecord objects, and compute the start of the current day. The saved-list methods treat
 * one private file as a queue. loadSavedList reads the file and then deletes it. appendToSavedList
 * merges what loadSavedList returned with new records and writes the file again. isSuppressed
 * builds on isFreshInstall and on values in the SettingsStore preferences.
 */
package evlenia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import base.storage.model.SavedRecord;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class AppUtils2 extends Table {
    /**
     * Writes a 17-slot table whose slot numbers match the parameter numbers. Fields are added
     * largest type first (longs, then ints and offsets, then the short, booleans and bytes) to
     * keep alignment padding low. The builder skips a value equal to its default of 0 or false, so
     * readers get that default. The offsets field9, field10 and field16 must already be finished
     * in the same builder, because FlatBuffers does not allow building objects while a table is
     * open.
     */
    public static int fillEventRecord(FlatBufferBuilder bufferBuilder, int field0, boolean field1, byte field2, byte field3, int field4, int field5, int field6, long field7, short field8, int field9, int field10, int field11, boolean field12, boolean field13, long field14, long field15, int field16) {
        bufferBuilder.startTable(17);
        bufferBuilder.addLong(15, field15, 0L);
        bufferBuilder.addLong(14, field14, 0L);
        bufferBuilder.addLong(7, field7, 0L);
        bufferBuilder.addOffset(16, field16, 0);
        bufferBuilder.addInt(11, field11, 0);
        bufferBuilder.addOffset(10, field10, 0);
        bufferBuilder.addOffset(9, field9, 0);
        bufferBuilder.addInt(6, field6, 0);
        bufferBuilder.addInt(5, field5, 0);
        bufferBuilder.addInt(4, field4, 0);
        bufferBuilder.addInt(0, field0, 0);
        bufferBuilder.addShort(8, field8, 0);
        bufferBuilder.addBoolean(13, field13, false);
        bufferBuilder.addBoolean(12, field12, false);
        bufferBuilder.addByte(3, field3, 0);
        bufferBuilder.addByte(2, field2, 0);
        bufferBuilder.addBoolean(1, field1, false);
        return bufferBuilder.endTable();
    }

    /**
     * True only when the first-install time equals the last-update time, meaning the package has
     * not been updated since it was installed. A null manager, null info or unknown package gives
     * false.
     */
    public static boolean isFreshInstall() {
        try {
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            if (packageManager == null) {
                return false;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(AppContext.getContext().getPackageName(), 0);
            return packageInfo != null && packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns an empty list in three cases: the file is missing (openFileInput throws
     * FileNotFoundException, which is swallowed), it cannot be read, or it is over the size limit.
     * The list comes from Arrays.asList and has a fixed size, so callers must copy it before
     * adding.
     */
    public static List<SavedRecord> loadSavedList(String fileName) {
        ObjectInputStream objectInputStream = null;
        List<SavedRecord> list = new ArrayList<>();
        try {
            File file = new File(AppContext.getAppContext().getFilesDir() + StringCipher.decode(new byte[]{}, new byte[]{}) + fileName);
            long length = (!file.exists() || !file.isFile()) ? 0L : file.length();
            // A file over 2097152 bytes (2 * 1024 * 1024) is deleted without being read, so every
            // stored record in it is dropped.
            if (length > 2097152) {
                AppContext.getAppContext().deleteFile(fileName);
            } else {
                objectInputStream = new ObjectInputStream(AppContext.getAppContext().openFileInput(fileName));
                list = Arrays.asList((SavedRecord[]) objectInputStream.readObject());
                // Deleting after a successful read means each load consumes the stored records,
                // and an immediate second call returns empty.
                AppContext.getAppContext().deleteFile(fileName);
            }
        } catch (FileNotFoundException e) {
        } catch (ClassNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return list;
    }

    public static String getAppLabel(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
        }
        return context.getResources().getString(packageInfo.applicationInfo.labelRes);
    }

    /**
     * False whenever AppContext is disabled. Otherwise the install is eligible if it is fresh or
     * if a stored preference flag equals 1. The result is true only when the install is eligible
     * and the preference under key is not 1; for example, a fresh install with key stored as 1
     * gives false.
     */
    public static boolean isSuppressed(String key) {
        if (!AppContext.isEnabled()) {
            return false;
        }
        boolean eligible = isFreshInstall();
        if (!eligible) {
            eligible = SettingsStore.getPreferences().getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) == 1;
        }
        return eligible && SettingsStore.getPreferences().getInt(key, 0) != 1;
    }

    /**
     * Writes an 8-slot table with offsets in slots 0 and 3 and ints in the other slots. Zero
     * values are left out, and both offsets must be finished before the call.
     */
    public static int fillCountFields(FlatBufferBuilder bufferBuilder, int field0, int field1, int field2, int field3, int field4, int field5, int field6, int field7) {
        bufferBuilder.startTable(8);
        bufferBuilder.addInt(7, field7, 0);
        bufferBuilder.addInt(6, field6, 0);
        bufferBuilder.addInt(5, field5, 0);
        bufferBuilder.addInt(4, field4, 0);
        bufferBuilder.addOffset(3, field3, 0);
        bufferBuilder.addInt(2, field2, 0);
        bufferBuilder.addInt(1, field1, 0);
        bufferBuilder.addOffset(0, field0, 0);
        return bufferBuilder.endTable();
    }

    /**
     * Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing
     * them cuts the current moment back to midnight today in the chosen time zone, returned as
     * epoch milliseconds.
     */
    public static long getStartOfDayMillis() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringCipher.decode(new byte[]{}, new byte[]{})));
        calendar.set(11, 0);
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Null or empty input returns false without touching the file. Because loadSavedList deletes
     * the file, the stored records are read first and written back together with the new ones: 3
     * stored plus 2 new gives an array of 5. Mode 0 is MODE_PRIVATE, which overwrites the file.
     * Returns true only after writeObject succeeds; any exception leaves false.
     */
    public static boolean appendToSavedList(List<SavedRecord> list, String fileName) {
        boolean saved = false;
        if (list == null || list.size() <= 0) {
            return false;
        }
        ObjectOutputStream objectOutputStream = null;
        try {
            ArrayList<SavedRecord> arrayList = new ArrayList<>();
            arrayList.addAll(loadSavedList(fileName));
            arrayList.addAll(list);
            objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(AppContext.getAppContext().openFileOutput(fileName, 0)));
            SavedRecord[] items = new SavedRecord[arrayList.size()];
            arrayList.toArray(items);
            objectOutputStream.writeObject(items);
            saved = true;
        } catch (Exception e) {
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return saved;
    }

    /**
     * Accepts only 0, 1 or 2 from AppTracker; any other stored value, such as 5, is reported as 0.
     */
    public static int getStoredMode() {
        int mode = AppTracker.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        if (mode == 0 || mode == 1 || mode == 2) {
            return mode;
        }
        return 0;
    }
}
