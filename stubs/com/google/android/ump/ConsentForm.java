// Stand-in for Google's User Messaging Platform (consent SDK, not served here): consent is reported as not required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConsentForm {
    void show(@NonNull Activity activity, @NonNull OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
