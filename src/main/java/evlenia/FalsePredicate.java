/*
 * A context predicate whose test rejects every context by returning false.
 */
package evlenia;

import android.content.Context;

public class FalsePredicate implements ContextPredicate<Context> {

    @Override
    public boolean test(Context context) {
        return false;
    }

}
