/*
 * Sync adapter whose sync does nothing; it is built with no context and autoInitialize false, and
 * syncCount is a shared counter starting at zero.
 */
package evlenia;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    public static AtomicInteger syncCount = new AtomicInteger(0);

    protected SyncAdapter() {
        super(null, false);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
    }

}
