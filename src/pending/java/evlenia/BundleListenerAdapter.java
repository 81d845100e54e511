/*
 * Forwards each delivered result to the BundleReceivers entry for its action, passing code and
 * extras on unchanged.
 */
package evlenia;

import android.os.Bundle;

public class BundleListenerAdapter implements BundleDispatcher.BundleListener {

    public BundleListenerAdapter(BrowserController2 browserController) {
    }

    @Override
    public void deliverBundle(String action, int resultCode, Bundle resultExtras) {
        BundleReceivers.of(action).dispatch(resultCode, resultExtras);
    }

}
