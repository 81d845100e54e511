package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String campaign;
}
