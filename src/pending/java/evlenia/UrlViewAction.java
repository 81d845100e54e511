package evlenia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

public class UrlViewAction implements Action<Context> {

	public final AdFormat target;

	public UrlViewAction(AdFormat adOwner) {
		this.target = Objects.requireNonNull(adOwner);
	}

	@Override
	public boolean execute(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String addId = LinkHelper.extractReferrerParam(target);
		if (!TextUtils.isEmpty(addId)) {
			intent.setData(Uri.parse(addId));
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
