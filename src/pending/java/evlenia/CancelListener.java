/*
 * When the dialog is cancelled, the app-wide lifecycle callbacks are notified through onSelect if
 * any are registered, and an event is then logged through the host's primary context.
 */
package evlenia;

import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnCancelListener {

	public final BaseDialogHelper host;

	public CancelListener(BaseDialogHelper host) {
		this.host = host;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		LifecycleCallbacks rapidInterface = AppConfig.instance.lifecycle.getCallbacks();
		if(rapidInterface != null) {
			rapidInterface.onSelect();
		}
		host.primaryContext.log(Events.getEvent());
	}

}
