// Stand-in for the Amazon Publisher Services SDK (not served here): listener types only.
package com.amazon.device.ads;

public interface DTBAdInterstitialListener extends DTBAdListener, DTBAdVideoListener {
}
