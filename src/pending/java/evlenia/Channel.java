package evlenia;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable state of a single channel.
 */
public class Channel {

    public volatile String note;
    public volatile boolean active;
    public volatile String mode;
    public volatile String text;

    public volatile int count;
    public final List<String> items = new ArrayList<>(2);

    public Channel() {
    }

    /**
     * @param slotIndex internal slot index
     * @param note      text shown by {@link #toString()} instead of the item list
     * @param active    active flag
     * @param shared    selects the shared mode instead of none
     * @param domain    value returned by {@link #getNote()}
     */
    public Channel(int slotIndex, String note, boolean active, boolean shared, String domain) {
        this.count = slotIndex;
        this.text = note;
        this.active = active;
        this.mode = shared ? BrowserConstants2.Mode.CLOSED : BrowserConstants2.Mode.NONE;
        this.note = domain;
    }

    /**
     * Sets the internal slot index (see {@link #getCount()}).
     *
     * @param value integer
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * Replaces the item list.
     *
     * @param values string array
     */
    public void setItems(String[] values) {
        synchronized (items) {
            items.clear();
            Collections.addAll(items, values);
        }
    }

    /**
     * @return string
     */
    public String getNote() {
        return note;
    }

    /**
     * @return string
     */
    public String getMode() {
        return mode;
    }

    /**
     * Returns a copy of the item list.
     * @return list of strings
     */
    public List<String> getItems() {
        synchronized (items) {
            final var result = new ArrayList<String>(2);
            result.addAll(items);
            return result;
        }
    }

    /**
     * Gets the internal slot index (see {@link #setCount(int)}).
     *
     * @return integer
     */
    public int getCount() {
        return count;
    }

    /**
     * @return boolean
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @param value string
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * Sets the mode.
     *
     * @param value mode
     */
    public void setMode(String value) {
        this.mode = value;
    }

    /**
     * Sets the active flag.
     *
     * @param value boolean
     */
    public void setActive(boolean value) {
        this.active = value;
    }

    /**
     * Resets count, active flag, mode and items.
     */
    public void reset() {
        this.count = 1;
        this.active = false;
        this.mode = BrowserConstants2.Mode.NONE;
        synchronized (items) {
            this.items.clear();
        }
    }

    @Override
    @NonNull
    public String toString() {
        return String.format(StringDecoder3.decode("", ""),
                count,
                (TextUtils.isEmpty(text) ? String.join(StringDecoder3.decode("", ""),
                        items) : text),
                (active ? BrowserConstants2.Flag.ON : BrowserConstants2.Flag.OFF), mode, note);
    }
}
