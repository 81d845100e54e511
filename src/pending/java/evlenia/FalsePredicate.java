package evlenia;

import android.content.Context;

public class FalsePredicate implements DialogPredicate<Context> {

    @Override
    public boolean test(Context context) {
        return false;
    }

}
