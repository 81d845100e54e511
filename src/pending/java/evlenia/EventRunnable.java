/*
 * Runnable that stores its work Data in WorkDataStore under a decoded key, then logs the event
 * name as a bundle string through EventLogger5.
 */
package evlenia;

import android.os.Bundle;

import androidx.work.Data;

public class EventRunnable implements Runnable {
    public String eventName;
    public Data eventData;

    public EventRunnable(String eventName, Data eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        WorkDataStore.INSTANCE.put(StringCipher.decode(new byte[]{}, new byte[]{}), eventData);
        Bundle b = new Bundle();
        b.putString(StringCipher.decode(new byte[]{}, new byte[]{}), eventName);
        EventLogger5.logEvent(84037493, b, true, true);
    }
}
