/*
 * Supplies a full-width, wrap-content FrameLayout as the banner view, plus an ImageRequest
 * presenter bound to that layout. The no-argument constructor builds a default Settings2 with
 * white, black and dark-gray text styles.
 */
package evlenia;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerAd implements AdViewProvider {
    public final FrameLayout container;
    public final ImageRequest adView;

    public BannerAd() {
        // The upper and lower bound styles use size 16 and the body style uses 14, with scale 0.0
        // and mode -1.
        this(new Settings2.Builder()
                .setScale(0.0)
                .setMode(-1)
                .setUpperBound(new TextStyle.Builder().setStyle(FontStyle.NORMAL).setColor(Color.WHITE).setSize(16.0).setShadowColor(0xFF3273E4).build())
                .setLowerBound(new TextStyle.Builder().setStyle(FontStyle.NORMAL).setColor(Color.BLACK).setSize(16.0).build())
                .setStyle(new TextStyle.Builder().setStyle(FontStyle.NORMAL).setColor(Color.DKGRAY).setSize(14.0).build())
                .build());
    }

    public BannerAd(@NonNullParam Settings2 backup) {
        container = new FrameLayout(ActivityHolder.getContext());

        // The generated id is set on the container and also passed to the ImageRequest builder, so
        // both refer to the same view id.
        int containerId = View.generateViewId();
        container.setId(containerId);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        this.adView = new ImageRequest.Builder(container)
                .setId(containerId)
                .build();
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public ImageRequest getPresenter() {
        return adView;
    }
}
