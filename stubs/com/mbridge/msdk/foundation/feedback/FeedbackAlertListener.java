// Stand-in for the Mintegral SDK (not served here): only the pieces the in-tree container listener calls.
package com.mbridge.msdk.foundation.feedback;

public interface FeedbackAlertListener {
    void onAlertShown();

    void onAlertClosed();

    void onAlertClosedWithMessage(String message);
}
