/*
 * Static helpers for the adapter's request data. Two builders produce a string map from a
 * MediationAdConfiguration or a MediationAdRequest, and getServerParameter reads one entry from a
 * server-parameter Bundle. Every map key, map value and the Bundle key come from
 * TextHelper.compareStrings.
 */
package evlenia;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdRequest;

import java.util.HashMap;

public class ParameterUtils {
    public static final int ERROR_CODE_100 = 100;
    public static final int ERROR_CODE_101 = 101;
    public static final int ERROR_CODE_102 = 102;
    public static final int ERROR_CODE_103 = 103;
    public static final int ERROR_CODE_104 = 104;
    public static final int ERROR_CODE_105 = 105;
    public static final int ERROR_CODE_106 = 106;
    public static final int ERROR_CODE_107 = 107;
    public static final int ERROR_CODE_108 = 108;
    public static final int ERROR_CODE_109 = 109;
    /**
     * Computed once when the class is initialized, and reused by every getServerParameter call.
     */
    public static final String SERVER_PARAMETER_KEY = TextHelper.compareStrings("", "");

    public ParameterUtils() {
    }

    /**
     * Puts one fixed entry, then one of two entries chosen by the child-directed flag; if two
     * computed keys are equal, the later put replaces the earlier value.
     */
    public static HashMap<String, String> buildParamsFromConfiguration(MediationAdConfiguration adConfiguration) {
        HashMap<String, String> result = new HashMap();
        result.put(TextHelper.compareStrings("", ""), TextHelper.compareStrings("", ""));
        // Only a flag of exactly 1 takes this branch; every other value takes the else branch.
        if (adConfiguration.taggedForChildDirectedTreatment() == 1) {
            result.put(TextHelper.compareStrings("", ""), TextHelper.compareStrings("", ""));
        } else {
            result.put(TextHelper.compareStrings("", ""), TextHelper.compareStrings("", ""));
        }

        return result;
    }

    /**
     * Same construction as buildParamsFromConfiguration, but the flag is read from a
     * MediationAdRequest.
     */
    public static HashMap<String, String> buildParamsFromRequest(MediationAdRequest adRequest) {
        HashMap<String, String> result = new HashMap();
        result.put(TextHelper.compareStrings("", ""), TextHelper.compareStrings("", ""));
        if (adRequest.taggedForChildDirectedTreatment() == 1) {
            result.put(TextHelper.compareStrings("", ""), TextHelper.compareStrings("", ""));
        } else {
            result.put(TextHelper.compareStrings("", ""), TextHelper.compareStrings("", ""));
        }

        return result;
    }

    public static String getServerParameter(@NonNull Bundle serverParameters) {
        // Bundle.getString returns null when the key is absent.
        return serverParameters.getString(SERVER_PARAMETER_KEY);
    }
}
