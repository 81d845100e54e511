// Stand-in for the TopOn (AnyThink) SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;
    private final String networkName;
    private final String networkPlacementId;
    private final double publisherRevenue;

    public ATAdInfo(int networkFirmId, String networkName, String networkPlacementId, double publisherRevenue) {
        this.networkFirmId = networkFirmId;
        this.networkName = networkName;
        this.networkPlacementId = networkPlacementId;
        this.publisherRevenue = publisherRevenue;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }
}
