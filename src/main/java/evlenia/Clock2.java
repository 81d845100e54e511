/*
 * Wraps one app-wide SharedPreferences file, named after the package and opened in private mode,
 * behind static and instance helpers that read and write typed values. The file is opened lazily
 * and shared: init, using a caller's Context, or the first getPrefs call, using BrowserSession's
 * context, fills the volatile field, and every other method goes through getPrefs. Lists are kept
 * as one string joined by a decoded separator, and Serializable objects as Base64 text keyed by
 * their simple class name. Writes use apply, so memory changes at once and disk later.
 */
package evlenia;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class Clock2 {

    /**
     * Shared by every method and instance; it is set once by init or getPrefs and never reset.
     * There is no lock, so two threads racing the null check may each open the file, and the field
     * keeps the last assignment.
     */
    public static volatile SharedPreferences prefs;

    public Clock2() {
    }

    /**
     * Only a call made while prefs is still null has effect; later calls ignore their context.
     * Calling it first means getPrefs never needs BrowserSession's context.
     */
    public static void init(Context context) {
        if (prefs == null) {
            String packageName = context.getPackageName();
            if (packageName == null)
                throw new NullPointerException(StringDecoder5.decode("", ""));
            prefs = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Every accessor below calls this, so any read or write may be the one that opens the file.
     */
    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            String packageName = BrowserSession.getContext().getPackageName();
            if (packageName == null)
                throw new NullPointerException(StringDecoder5.decode("", ""));
            prefs = BrowserSession.getContext().getSharedPreferences(packageName, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * A key stored with another type makes SharedPreferences throw ClassCastException; the same
     * holds for the typed getters below.
     */
    public static String getString(String key, String value) {
        return getPrefs().getString(key, value);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * An item that contains the separator is split apart on read, so getStringList can return more
     * items than were stored; an empty list is stored as an empty string.
     */
    public static void putStringList(String key, ArrayList<String> items) {
        SharedPreferences.Editor editor = getPrefs().edit();
        String[] myStringList = items.toArray(new String[items.size()]);
        editor.putString(key, TextUtils.join(StringDecoder5.decode("", ""), myStringList));
        editor.apply();
    }

    /**
     * A missing key reads as an empty string, which TextUtils.split turns into an empty list.
     */
    public static ArrayList<String> getStringList(String key) {
        String[] myList = TextUtils.split(getPrefs().getString(key, ""), StringDecoder5.decode("", ""));
        return new ArrayList<String>(Arrays.asList(myList));
    }

    public static long getLong(String key, long value) {
        return getPrefs().getLong(key, value);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Needs API 11; the returned set belongs to SharedPreferences and should not be modified by
     * callers.
     */
    @TargetApi(11)
    public static Set<String> getStringSet(String key, Set<String> value) {
        return getPrefs().getStringSet(key, value);
    }

    @TargetApi(11)
    public static void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public static int getInt2(String key, int value) {
        return getPrefs().getInt(key, value);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static float getFloat(String key, float value) {
        return getPrefs().getFloat(key, value);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static boolean getBoolean2(String key, boolean value) {
        return getPrefs().getBoolean(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static Map<String, ?> getAll2() {
        return getPrefs().getAll();
    }

    /**
     * Although this is an instance method, it empties the shared file for every caller.
     */
    public void clear() {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.clear();
        editor.apply();
    }

    public static boolean contains2(String key) {
        return getPrefs().contains(key);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getPrefs().unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * SharedPreferences keeps listeners only weakly, so the caller must hold its own reference or
     * callbacks stop arriving.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getPrefs().registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Each Integer is written with its toString and joined with the same separator as
     * putStringList, so getIntList or getStringList can read it back.
     */
    public void putIntList(String key, ArrayList<Integer> items, Context context) {
        SharedPreferences.Editor editor = getPrefs().edit();
        Integer[] myStringList = items.toArray(new Integer[items.size()]);
        editor.putString(key, TextUtils.join(StringDecoder5.decode("", ""), myStringList));
        editor.apply();
    }

    /**
     * Throws NumberFormatException if any stored piece is not a decimal int, for example a list
     * saved by putStringList that holds a word.
     */
    public ArrayList<Integer> getIntList(String key, Context context) {
        String[] myList = TextUtils.split(getPrefs().getString(key, ""), StringDecoder5.decode("", ""));
        ArrayList<String> myStringList = new ArrayList<String>(Arrays.asList(myList));

        ArrayList<Integer> myInts = new ArrayList<Integer>();
        for (int i = 0; i < myStringList.size(); i++) {
            myInts.add(Integer.parseInt(myStringList.get(i)));
        }
        return myInts;
    }

    /**
     * Each value becomes a decoded marker string, and the list is saved through putStringList.
     */
    public void putBooleanList(String key, ArrayList<Boolean> bools) {
        ArrayList<String> myStringList = new ArrayList<>();

        for (boolean bool : bools) {
            if (bool) {
                myStringList.add(StringDecoder5.decode("", ""));
            } else {
                myStringList.add(StringDecoder5.decode("", ""));
            }
        }
        Clock2.putStringList(key, myStringList);
    }

    /**
     * Any item that does not equal the decoded marker, including text from another writer, reads
     * as false; a missing key gives an empty list.
     */
    public ArrayList<Boolean> getBooleanList(String key) {
        ArrayList<String> myStringList = Clock2.getStringList(key);
        ArrayList<Boolean> bools = new ArrayList<Boolean>();
        for (String myString : myStringList) {
            if (myString.equals(StringDecoder5.decode("", ""))) {
                bools.add(true);
            } else {
                bools.add(false);
            }
        }
        return bools;
    }

    /**
     * Reads the value as a string, so it must have been saved with putString. A missing key or
     * unparsable text returns 0: "abc" gives 0.0, while "2.5" gives 2.5.
     */
    public double getDouble(String key) {
        String str = getString(key, "");
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
        }
        return 0;
    }

    public static void remove(String key) {
        int size;
        int i;
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        //deletes a stored list: its size entry and each of its items
        if (prefs.contains(key + StringDecoder5.decode("", "")))
            size = prefs.getInt(key + StringDecoder5.decode("", ""), -1);
        else
            size = -1;
        // A missing or negative size skips the list cleanup. With size 3, the size entry and items
        // 0, 1 and 2 are removed, each item key built from the key, a suffix, the index and a
        // trailing suffix.
        if (size >= 0) {
            editor.remove(key + StringDecoder5.decode("", ""));
            for (i = 0; i < size; i++)
                editor.remove(key + StringDecoder5.decode("", "") + i + StringDecoder5.decode("", ""));
        }
        editor.remove(key); //removes non lists
        // All removals share one editor, so they are applied together.
        editor.apply();
    }

    /**
     * Looks up the entry under tClass's simple name, and a missing or empty entry gives null. Any
     * failure while decoding or deserializing is printed and also yields null. The cast to T is
     * unchecked, so a type mismatch shows up as a ClassCastException where the caller assigns the
     * result.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T getObject(Class<? extends Serializable> tClass) {
        Serializable o = null;
        try {
            String serialData = getString(tClass.getSimpleName(), "");
            if (serialData.equals(""))
                return null;
            byte[] data = Base64.decode(serialData.getBytes(), Base64.NO_PADDING);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            o = (Serializable) ois.readObject();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return (T) o;
    }

    /**
     * Keeps one object per simple class name, so it replaces any earlier object whose class has
     * the same simple name. A null object is ignored. An IOException, such as one from a
     * non-serializable field, is printed and nothing is written.
     */
    public static void putObject(Serializable object) {
        if (object == null) return;
        try {
            String key = object.getClass().getSimpleName();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream so = new ObjectOutputStream(bo);
            so.writeObject(object);
            byte[] bytes = bo.toByteArray();
            String serialData = new String(Base64.encode(bytes, 0));
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(key, serialData);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
