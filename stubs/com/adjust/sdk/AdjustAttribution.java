// Stand-in for the Adjust SDK (not served here): attribution calls are accepted and dropped.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String campaign;
}
