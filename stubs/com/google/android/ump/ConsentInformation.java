// Stand-in for Google's User Messaging Platform (consent SDK, not served here): consent is reported as not required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ConsentInformation {
    void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                  @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                  @NonNull OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    boolean canRequestAds();

    boolean isConsentFormAvailable();

    @NonNull
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    void reset();

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }
}
