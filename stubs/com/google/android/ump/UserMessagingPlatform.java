// Stand-in for Google's User Messaging Platform (consent SDK, not served here): consent is reported as not required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/** No consent form exists: consent information answers "not required" and ads may be requested. */
public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                             @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                             @NonNull OnConsentInfoUpdateFailureListener onFailure) {
            status = ConsentStatus.NOT_REQUIRED;
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @NonNull
        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }
    };

    private UserMessagingPlatform() {
    }

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadConsentForm(@NonNull Context context, @NonNull OnConsentFormLoadSuccessListener onSuccess,
                                       @NonNull OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(
                new FormError(FormError.INVALID_OPERATION, "No available form can be built.")));
    }

    public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
                                                        @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(@NonNull Activity activity,
                                              @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                new FormError(FormError.INVALID_OPERATION, "Privacy options form is not required.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(@NonNull FormError formError);
    }
}
