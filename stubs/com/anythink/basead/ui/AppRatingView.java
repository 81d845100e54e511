// Stand-in for the TopOn (AnyThink) SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.anythink.basead.ui;

import android.content.Context;
import android.view.View;

public class AppRatingView extends View {
    public AppRatingView(Context context) {
        super(context);
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
