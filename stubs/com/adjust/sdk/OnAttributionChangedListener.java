// Stand-in for the Adjust SDK (not served here): events, revenue and sessions are accepted and dropped; no attribution arrives.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
