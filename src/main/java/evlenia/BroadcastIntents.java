/*
 * Builds action strings by appending fixed suffixes, sends a broadcast for the package's ".eaca"
 * action to this app only, and creates PendingIntents that deliver a show id and source to a
 * receiver in the caller's package.
 */
package evlenia;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class BroadcastIntents {

    public static final byte[] EMPTY_BYTES = {};

    /**
     * Concatenating with an empty string returns c unchanged, or "null" when c is null.
     */
    public static String toActionKey(String c) {
        return c + "";
    }

    public static String toActionTag(String c) {
        return c + "";
    }

    public static String withEacaSuffix(String c) {
        return c + (".eaca");
    }

    public static String withEofSuffix(String c) {
        return c + (".eof");
    }

    public static void broadcastPackageAction() {
        Intent intent = new Intent(withEacaSuffix(AppContext.get().getPackageName()));
        intent.setPackage(AppContext.get().getPackageName());
        AppContext.get().sendBroadcast(intent);
    }

    public static String toActionName(String c) {
        return c + "";
    }

    public static String toActionId(String c) {
        return c + "";
    }

    public static PendingIntent createBroadcastIntent(Context context, String action, int requestCode, long showId, String source) {
        Intent intent = new Intent(action);
        intent.putExtra("extra_show_id", showId);
        intent.putExtra("extra_source", source);
        intent.setPackage(context.getPackageName());

        // FLAG_IMMUTABLE is added only from API 31, where a PendingIntent must declare mutability;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        return PendingIntent.getBroadcast(context, requestCode, intent, Build.VERSION.SDK_INT >= 31
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
