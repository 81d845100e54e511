/*
 * Links feedback-alert events to the outer container's lifecycle and its web view. Each callback
 * first pauses or resumes the container. It then builds a small JSON status object, Base64-encodes
 * it and sends it to the page through the WindVane JS bridge under "onFeedbackAlertStatusNotify".
 * Status 1 marks the alert as shown and status 2 as closed.
 */
package com.mbridge.msdk.video.bt.module;

import android.util.Base64;

import com.mbridge.msdk.foundation.feedback.FeedbackAlertListener;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.SdkLogger;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneJsBridge;

import org.json.JSONObject;

// Pauses or resumes the container around the feedback alert and reports
// the alert state to the web page as Base64-encoded JSON.
final class MBTempContainer$5 implements FeedbackAlertListener {
    /**
     * The outer container whose onPause/onResume and webView field all three callbacks use.
     */
    public final    MBTempContainer    this$0;

    public MBTempContainer$5(MBTempContainer    this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onAlertShown() {
        // The container is paused before the page is notified, so it is already paused when the
        // script receives status 1.
        this.this$0.onPause();
        String    payload = "";
        try {
            JSONObject    statusJson = new JSONObject();
            // When the SDK context is null, no status key is added and the page receives "{}".
            if(SdkController.getInstance().getContext() != null) {
                statusJson.put("status", 1);
            }

            payload = statusJson.toString();
        }
        catch(Throwable    e) {
            // On failure the payload keeps its initial value and is still encoded and sent, so the
            // page is notified either way.
            SdkLogger.logError(MBTempContainer.getTag(), e.getMessage(), e);
        }

        // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks inside the JS call
        // argument.
        String    encoded = Base64.encodeToString(payload.getBytes(), 2);
        WindVaneJsBridge.getInstance().callJs(this.this$0.webView, "onFeedbackAlertStatusNotify", encoded);
    }

    @Override
    public final void onAlertClosed() {
        // The container resumes first and status 2 is sent afterwards, the reverse of the pause
        // step in onAlertShown.
        this.this$0.onResume();
        String    payload = "";
        try {
            JSONObject    statusJson = new JSONObject();
            if(SdkController.getInstance().getContext() != null) {
                statusJson.put("status", 2);
            }

            payload = statusJson.toString();
        }
        catch(Throwable    e) {
            SdkLogger.logError(MBTempContainer.getTag(), e.getMessage(), e);
        }

        String    encoded = Base64.encodeToString(payload.getBytes(), 2);
        WindVaneJsBridge.getInstance().callJs(this.this$0.webView, "onFeedbackAlertStatusNotify", encoded);
    }

    @Override
    public final void onAlertClosedWithMessage(String    message) {
        // Sends the same status 2 notification as onAlertClosed, after resuming the container.
        this.this$0.onResume();
        String    payload = "";
        try {
            JSONObject    statusJson = new JSONObject();
            if(SdkController.getInstance().getContext() != null) {
                statusJson.put("status", 2);
            }

            payload = statusJson.toString();
        }
        catch(Throwable    e) {
            SdkLogger.logError(MBTempContainer.getTag(), e.getMessage(), e);
        }

        String    encoded = Base64.encodeToString(payload.getBytes(), 2);
        WindVaneJsBridge.getInstance().callJs(this.this$0.webView, "onFeedbackAlertStatusNotify", encoded);
    }
}
