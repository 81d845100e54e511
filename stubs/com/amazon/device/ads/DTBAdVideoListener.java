// Stand-in for the Amazon Publisher Services SDK (not served here): listener types only.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdVideoListener {
    void onVideoCompleted(View view);
}
