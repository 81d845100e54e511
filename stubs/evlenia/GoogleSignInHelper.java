// Stand-in for the Google sign-in of the account SDK (not identified, not served): no Google account
// can sign in here, so a sign-in ends at once through the listener's report.
package evlenia;

import android.app.Activity;

public class GoogleSignInHelper {

    public final Activity activity;
    public final String clientId;

    public GoogleSignInHelper(Activity activity, String clientId) {
        this.activity = activity;
        this.clientId = clientId;
    }

    public void signIn(PlayerListener listener) {
        listener.report(BrowserApi.NO_SERVER, "no account");
    }
}
