// Stand-in for the account SDK's subscription check (not identified, not served): as a billing
// stand-in it always answers that there is no subscription.
package evlenia;

import android.content.Context;

public class SubscriptionChecker {

    public static final class Factory {
        public static SubscriptionChecker create(Context context, int planType) {
            return new SubscriptionChecker(planType);
        }
    }

    public final int planType;

    public SubscriptionChecker(int planType) {
        this.planType = planType;
    }

    public void check(PlayerListener listener) {
        listener.report(BrowserApi.NO_SERVER, "no subscription");
    }
}
