/*
 * Opens a market link for the held LinkInfo in the com.android.vending app when that package is
 * installed, and hands the link to UrlViewAction when it is not installed or cannot be started.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreLauncher implements ContextPredicate<Context> {
    public final LinkInfo link;

    public StoreLauncher(LinkInfo link) {
        this.link = link;
    }

    @Override
    public boolean test(Context context) {
        // Resets the feature's lifecycle callback before any launch, but only when both the
        // feature and its callback exist.
        BrowserFeature feature = Env.instance.feature;
        TaskLifecycle lifecycle = feature == null ? null : feature.getCallback();
        if (lifecycle != null) lifecycle.reset();
        boolean result = true;
        boolean hasStore = PackageUtil2.isPackageInstalled(context, "com.android.vending");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(StoreLinks.buildMarketUrl(link)));
        intent.addFlags(268435456);
        if (hasStore) {
            intent.setPackage("com.android.vending");
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // If the app is installed but starting the intent throws, UrlViewAction handles
                // the link instead and its result becomes the return value.
                result = new UrlViewAction(link).test(context);
            }
        } else {
            result = new UrlViewAction(link).test(context);
        }
        return result;
    }



    @Override
    public String toString() {
        return super.toString();
    }
}
