/*
 * Opens the link extracted from a LinkInfo in whichever app handles ACTION_VIEW; test reports
 * whether an activity was started.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

public class UrlViewAction implements ContextPredicate<Context> {

	public final LinkInfo target;

	public UrlViewAction(LinkInfo adOwner) {
		this.target = Objects.requireNonNull(adOwner);
	}

	@Override
	public boolean test(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String addId = StoreLinks.extractUrl(target);
		if (!TextUtils.isEmpty(addId)) {
			intent.setData(Uri.parse(addId));
			// NEW_TASK lets a non-Activity context start the activity, and the catch turns an
			// intent that nothing handles into false.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
				return true;
			} catch (Exception e) {
				// no activity can handle the intent
				return false;
			}
		}
		return false;
	}
}
