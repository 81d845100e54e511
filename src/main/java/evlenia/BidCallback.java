/*
 * Declares two hooks that report a won or a lost bid; either may throw JSONException.
 */
package evlenia;

import org.json.JSONException;

public interface BidCallback {
    void sendBidWin() throws JSONException;

    void sendBidLose() throws JSONException;
}
