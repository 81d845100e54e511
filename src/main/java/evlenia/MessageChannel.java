package evlenia;

import android.util.Log;

/** A named channel for the tracker's messages; with no tracking backend in the app they go to the log. */
public class MessageChannel {

    public final String name;

    public MessageChannel(String name) {
        this.name = name;
    }

    public void send(String message) {
        Log.d("MessageChannel", name + ": " + message);
    }
}
