/*
 * Wraps another ContextCondition so that each test also logs an export-dialog "cancel" click event
 * built from the stored export id, source, dialog type, reason and ad format.
 */
package evlenia;

import android.content.Context;

public class ExportDialogCondition implements ContextCondition {
    public final ContextCondition delegate;
    public final long exportId;
    public final String source;
    public final String dialogType;
    public final String reason;
    public  final AdFormat adFormat;

    public ExportDialogCondition(ContextCondition delegate, long exportId, String source, String dialogType, String reason, AdFormat adFormat) {
        this.delegate = delegate;
        this.exportId = exportId;
        this.source = source;
        this.dialogType = dialogType;
        this.reason = reason;
        this.adFormat = adFormat;
    }

    @Override
    public boolean test(Object context) {
        // The delegate's answer is taken before logging and returned unchanged; the cast throws
        // ClassCastException for a non-Context argument.
        boolean result = delegate.test((Context) context);
        EventLogger.logEvent("", RemoteConfigManager2.buildClickEvent(exportId, source, dialogType , "export_force_dialog", "cancel", reason, adFormat.value), true);
        return result;
    }
}
