/*
 * Wraps the ad manager singleton for callers that pass a token: it checks, preloads, shows and
 * destroys ads by token, and builds the view each shown ad is drawn into. Before a show,
 * createView picks one of two layouts by token, inflateView moves that layout's inner container
 * into the caller's container, and the returned request names the child views the ad fills.
 */
package evlenia;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.manage.file.R;

public class AdViewHelper {

    public static final boolean DEBUG = false;
    public volatile static AdViewHelper instance;
    public static final String token = StringCipher.decode(new byte[] { }, new byte[] { });

    /**
     * Double-checked locking on the volatile field makes every caller share one instance, created
     * on the first call.
     */
    public static AdViewHelper getInstance() {
        if (instance == null) {
            synchronized (AdViewHelper.class) {
                if (instance == null) {
                    instance = new AdViewHelper();
                }
            }
        }
        return instance;
    }

    public ImageRequest inflateView(String token, ViewGroup container, int layoutId) {
        View adView = LayoutInflater.from(StartupManager.context).inflate(layoutId, null);
        // Only this inner view is kept; it is detached from the inflated root first, since a view
        // that has a parent can't be added to another group.
        View containerView = adView.findViewById(R.id.rtubso);
        if (containerView.getParent() != null) {
            ((ViewGroup)containerView.getParent()).removeView(containerView);
        }
        // Clears earlier content, so the container holds just this ad view.
        container.removeAllViews();
        container.addView(containerView);

        return new ImageRequest.Builder(containerView)
                .setTitleId(R.id.otubsurot)
                .setTextId(R.id.uebb)
                .setIconId(R.id.rtresoeo)
                .setPlaceholderRes(R.id.rsot)
                .setCallToActionId(R.id.turbb)
                .setBorderWidth(R.id.erree)
                .setScaleType(ImageView.ScaleType.FIT_CENTER)
                .build();
    }

    /**
     * Does nothing when the manager has no ad for the token; the view is inflated only when there
     * is one.
     */
    public void loadAd(String token, ViewGroup container, AdListener5 listener) {
        if (AdManager.getInstance().hasAd(token)) {
            AdManager.getInstance().showAd(token, createView(token, container), listener);
        }
    }

    public void releaseAd(String token) {
        // Empty or null tokens return at once, and an exception from destroyAd is printed rather
        // than thrown.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        try {
            AdManager.getInstance().destroyAd(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ImageRequest createView(String token, ViewGroup container) {
        ImageRequest imageView = null;
        if (TextUtils.equals(token, StringCipher.decode(new byte[] { }, new byte[] { }))) {
            imageView = inflateView(token, container, R.layout.sortu);
        } else {
            imageView = inflateView(token, container, R.layout.orowttbw);
        }
        return imageView;
    }

    /**
     * Preloads with a config whose only setting is a timeout of 6000.
     */
    public void loadWithTimeout(String token) {
        AdManager.getInstance().preload(token, new AdConfig.Builder()
                .setTimeout(6000L)
                .build());
    }

    public void showAdWithConfig(String token, ViewGroup container,
                                  AdConfig config,
                                  AdListener5 listener) {
        AdManager.getInstance().showAdWithConfig(token, config, createView(token, container), listener);
    }

    public boolean isReady(String token) {
        return AdManager.getInstance().isReady(token);
    }

    public void loadWithFailure(String token, AdConfig config, ActivityCallback failureListener) {
        AdManager.getInstance().preloadWithCallback(token, config, failureListener);
    }

    public boolean canShow(String token) {
        return AdManager.getInstance().hasAd(token);
    }
}
