package evlenia;

import android.os.Bundle;

public class BundleResultHandler implements CommandHandler {
	@Override
	public boolean isEnabled() {
		boolean isFeatureEnabled = UsageCounters.getInstance().isRootCountAvailable();
		if (isFeatureEnabled) {
			UsageCounters.getInstance().incrementRootCount();
		}
		return isFeatureEnabled;
	}
	
	@Override
	public boolean onCommand(int what, Bundle bundle) {
		if (what != getPriority()) {
			return false; // not this handler's command
		}
		String key = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
			return false;
		}
		String val = bundle.getString(StringDecoder.decode(new byte[]{},
				new byte[]{}));
		if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(val)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int getPriority() {
		return 67301493;
	}
}
