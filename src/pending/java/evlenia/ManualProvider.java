/*
 * Background job registered under the name "manual" that, when executed, passes itself to
 * PackageChecker.showDialog along with the current activity and two predicates. The first
 * predicate runs this job's action handler against the global context and returns that result; the
 * second always returns false.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("LongLogTag")
public class ManualProvider extends BackgroundJob {

    public ManualProvider(Context context) {
        super(context, "manual");
    }

    @Override
    public void onExecute(final JobRequest job) {
    	PackageChecker.showDialog(
				RemoteConfigManager2.getActivity(), job, "manual",
				new ContextPredicate() {
					@Override
					public boolean test(Object value) {
						Context context = (Context) value;
						return canShow();
					}
					public boolean canShow() {
		                // Each test call builds a fresh handler for this job rather than reusing
		                // one.
		                return PackageChecker.createActionHandler(job).handle(ContextHolder.getContext());
					}
				},
				new ContextPredicate() {
					@Override
					public boolean test(Object value) {
						Context context = (Context) value;
						return false;
					}
				});
    }
}
