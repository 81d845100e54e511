/*
 * Runs one stats send. It encodes the extras with the request config, executes the request and,
 * when a hook is given, updates stored counters through the hook's editor based on success. It
 * then clears the owner's sending flag.
 */
package evlenia;

import android.content.SharedPreferences;
import android.os.Bundle;

public class SendStatsTask implements Runnable {
    public final StatsReporter owner;
    public final Bundle extras;
    public final StatsReporter.ReportHook listener;

    /**
     * 处理send任务
     */
    @Override
    public void run() {
        CubeResponse response = NetworkHelper.executeRequest(new BundleEncoder(RequestConfig.get(), extras), new ResponseParser());
        // Only response code 0 counts as success.
        boolean result = response.code == 0;
        if (listener != null) {
            // The hook must be a PrefsSnapshot; any other implementation makes this cast throw
            // before the flag at the end is cleared.
            PrefsSnapshot reportHandler = (PrefsSnapshot) listener;
            if (result){
                Prefs.putInt(StringDecoder.decode(new byte[]{},new byte[]{}), 0, reportHandler.editor);
                int count = 1 + reportHandler.prefs.getInt(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
                reportHandler.editor.putInt(StringDecoder.decode(new byte[]{},new byte[]{}), count);
            } else {
                // On failure the count grows from the previousCount captured in the snapshot
                // rather than from a fresh prefs read, so 2 becomes 3.
                int count = 1 + reportHandler.previousCount;
                Prefs.putInt(StringDecoder.decode(new byte[]{},new byte[]{}), count , reportHandler.editor);
            }
            reportHandler.editor.apply();
        }
        // This is cleared only after the editor has been applied, so the flag stays set for the
        // whole send.
        owner.sending.set(false);
    }

    public SendStatsTask(StatsReporter owner, Bundle extras, StatsReporter.ReportHook listener) {
        this.owner = owner;
        this.extras = extras;
        this.listener = listener;
    }

}
