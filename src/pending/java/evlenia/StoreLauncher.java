package evlenia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreLauncher implements ContextPredicate<Context> {
    public final StoreTarget link;

    public StoreLauncher(StoreTarget link) {
        this.link = link;
    }

    @Override
    public boolean apply(Context context) {
        TaskLifecycle lifecycle = AppState2.instance.lifecycleStore.current();
        if (lifecycle != null) lifecycle.reset();
        boolean result = true;
        boolean hasStore = PackageUtil2.isInstalled(context, "com.android.vending");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(StoreLinks.buildMarketUrl(link)));
        intent.addFlags(268435456);
        if (hasStore) {
            intent.setPackage("com.android.vending");
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                result = new BrowserFallback(link).apply(context);
            }
        } else {
            result = new BrowserFallback(link).apply(context);
        }
        return result;
    }



    @Override
    public String toString() {
        return super.toString();
    }
}
