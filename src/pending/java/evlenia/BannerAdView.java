/*
 * Hosts one ad banner inside a FrameLayout and keeps its child views, visibility and reporting in
 * step with load results. Loading goes through a BannerLoader created by setDefaultTitle; loadAd
 * and refreshAd hand it this view and the shared listener, whose onBannerLoaded adopts the
 * loader's pending result as currentBanner, places its view and shows or hides it. Window
 * visibility changes and setVisibility store the new state and rerun updateView, which adopts and
 * places the current or pending banner. A banner is shown only when attached is true and both
 * visibilityState and getVisibility() equal VISIBLE.
 */
package evlenia;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class BannerAdView extends FrameLayout {
    // Configuration
    public volatile BannerLoader bannerLoader;
    public volatile AdCallback adCallback;
    public volatile AdListener bannerListener;
    public volatile boolean loading;
    public volatile String defaultTitle;
    public volatile String title;

    // Runtime state
    public volatile BannerResult pendingBanner;
    /**
     * Replaced on each onBannerLoaded with a usable result, or filled from pendingBanner by
     * updateView while still null.
     */
    public volatile AdBannerBase currentBanner;
    public volatile boolean attached = false;
    /**
     * Cleared for each loaded banner and set by showBanner, so repeated updateView calls do not
     * repeat the onBannerChanged notification.
     */
    public volatile boolean bannerShown = false;
    /**
     * Last value passed to setVisibility or onWindowVisibilityChanged; it starts as VISIBLE, so
     * before either call only attached and getVisibility() gate showing.
     */
    public int visibilityState = VISIBLE;

    public static final String EMPTY_VALUE = StringCrypt.combine("", "");

    /**
     * One shared instance: it goes to the loader on load and refresh, and each adopted banner gets
     * a BannerAdListener around it, so banner events end up in these methods.
     */
    public final BannerEventListener listener = new BannerEventListener() {
        @Override
        public void onBannerLoaded() {
            // Read before taking the loader's lock and kept in pendingBanner, which updateView and
            // setTitle read later.
            pendingBanner = bannerLoader.getPendingResult();
            synchronized (bannerLoader.getLock()) {
                // Runs before the new result is checked, so the previous banner is destroyed
                // whether or not the new result is usable.
                if (currentBanner != null)
                    currentBanner.destroy();
                // Accepts the result only when its ad object is an AdBannerBase; a null result or
                // any other object type gives null and takes the error path.
                final AdBannerBase adBannerBase = pendingBanner != null
                        && pendingBanner.getAdObject() instanceof AdBannerBase ? (AdBannerBase) pendingBanner
                        .getAdObject() : null;
                // Cleared here so that the show step below, or a later updateView, notifies
                // adCallback for this banner.
                bannerShown = false;
                // Validate
                if (adBannerBase == null) {
                    // Builds the error object from RequestFactory.methodKey22, and onBannerError
                    // passes it to bannerListener alone.
                    Cookie2 error = RequestFactory.createRequestWithArgs(RequestFactory.methodKey22, "", "");
                    onBannerError(error);
                    return;
                }
                // Adopt the new banner
                currentBanner = adBannerBase;
                currentBanner.setAdListener(new BannerAdListener(listener, currentBanner));
                // If we are not visible, hide and exit
                if (!attached || visibilityState != VISIBLE || getVisibility() != VISIBLE) {
                    // Hidden banners are still reported as loaded, but neither reportBannerShown
                    // nor showBanner runs; bannerShown stays false, so a later updateView that
                    // finds the view visible calls showBanner.
                    currentBanner.hide();
                    if (bannerListener != null)
                        bannerListener.onBannerLoaded();
                    return;
                }
                // Notify listener
                if (bannerListener != null)
                    bannerListener.onBannerLoaded();
                // Sends the shown report. Only this visible-load path does so; updateView never
                // does.
                reportBannerShown();
                // Place the banner view, removing any views before it
                View view = currentBanner.getView();
                // A negative index means the banner view is not yet a child of this layout.
                int index = indexOfChild(view);
                if (index < 0) {
                    // Clears earlier banner views before adding the new one, centered at its
                    // wrap-content size.
                    removeAllViews();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    ViewParent parent = view.getParent();
                    // A view can have only one parent, so it is detached from any other parent
                    // first; addView would throw otherwise.
                    if (parent != null && parent != BannerAdView.this) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    view.setLayoutParams(params);
                    BannerAdView.this.addView(view, params);
                } else {
                    // Removes only the children before the banner view, counting down so lower
                    // indices stay valid: for a view at index 2, index 1 and then index 0 go, the
                    // banner ends at index 0, and later children stay.
                    for (--index; index >= 0; --index) {
                        // Remove old views
                        removeViewAt(index);
                    }
                }
                // Show the banner
                if (attached && visibilityState == VISIBLE && getVisibility() == VISIBLE) {
                    // Rechecked after placement; showBanner runs only if this banner has not
                    // already been reported through it.
                    currentBanner.show();
                    if (!bannerShown) {
                        showBanner(pendingBanner);
                    }
                }
            }
        }

        @Override
        public void onBannerAdded(AdBannerBase adBannerBase) {
            if (adCallback != null)
                adCallback.onBannerAdded(BannerResult.of(adBannerBase));
        }

        @Override
        public void onBannerRemoved(AdBannerBase adBannerBase) {
            if (adCallback != null)
                adCallback.onBannerRemoved(BannerResult.of(adBannerBase));
        }

        @Override
        public void onBannerError(Cookie2 error) {
            if (bannerListener != null)
                bannerListener.onBannerError(error);
        }

        @Override
        public void onBannerVisibility(AdBannerBase adBannerBase, boolean visible) {
            // Visibility changes reach only callbacks that also implement VisibilityAdCallback.
            if (adCallback != null && adCallback instanceof VisibilityAdCallback)
                ((VisibilityAdCallback) adCallback).onBannerVisibility(BannerResult.of(adBannerBase), visible);
        }

        @Override
        public void onBannerChanged(AdBannerBase adBannerBase) {
            if (adCallback != null)
                adCallback.onBannerChanged(BannerResult.of(adBannerBase));
        }
    };

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the banner listener
     *
     * @param bannerListener the new banner listener
     */
    public void setBannerListener(AdListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * Sets an ad callback that wraps the listener
     *
     * @param adListener the ad listener
     */
    public void setAdCallback(AdCallback adListener) {
        adCallback = adListener;
        if (currentBanner != null) {
            // After the callback changes, the current banner gets a new BannerAdListener around
            // the same shared listener.
            currentBanner.setAdListener(new BannerAdListener(listener, currentBanner));
        }
    }

    /**
     * Updates the displayed view contents
     */
    public final void updateView() {
        // Check if the loader has been initialized
        if (bannerLoader == null)
            return;
        // Adopt the pending banner if there is no current one
        if (currentBanner == null) {
            // With no current banner, the pending result is adopted as in onBannerLoaded. Without
            // a usable AdBannerBase the method returns.
            final AdBannerBase adBannerBase = pendingBanner != null
                    && pendingBanner.getAdObject() instanceof AdBannerBase ? (AdBannerBase) pendingBanner
                    .getAdObject() : null;
            if (adBannerBase == null)
                return;
            currentBanner = adBannerBase;
            currentBanner.setAdListener(new BannerAdListener(listener, currentBanner));
        }
        // Hide if we aren't visible
        if (!attached || visibilityState != VISIBLE || getVisibility() != VISIBLE) {
            // Hiding happens before the view is placed, outside the loader's lock.
            currentBanner.hide();
        }
        // Get the new view
        View view = currentBanner.getView();
        // A banner with no view leaves the children untouched.
        if (view == null)
            return;
        // Child changes run under the same bannerLoader.getLock() that onBannerLoaded takes.
        synchronized (bannerLoader.getLock()) {
            // Replace views
            int newIndex = indexOfChild(view);
            if (newIndex < 0) {
                ViewParent parent = view.getParent();
                if (parent != null && parent != this) {
                    ((ViewGroup) parent).removeView(view);
                }
                // Unlike onBannerLoaded, this path sets no layout params on the view.
                removeAllViews();
                addView(view);
            } else {
                // Same downward removal as in onBannerLoaded: children before the banner view go,
                // and later ones stay.
                --newIndex;
                for (; newIndex >= 0; --newIndex) {
                    removeViewAt(newIndex);
                }
            }
            // Show the banner
            if (attached && visibilityState == VISIBLE && getVisibility() == VISIBLE) {
                currentBanner.show();
                // Covers a banner that loaded while hidden: once visible, it is shown and
                // adCallback is notified, but no shown report is sent from here.
                if (!bannerShown) {
                    showBanner(pendingBanner);
                }
            }
        }
    }

    /**
     * Loads a new banner with the specified request
     *
     * @param adRequest the ad request to load
     */
    public void loadAd(AdRequest adRequest) {
        // Without a loader, which only setDefaultTitle creates, no request is made and the
        // methodKeyNoLoader error reaches bannerListener through listener.
        if (bannerLoader != null)
            bannerLoader.load(adRequest, this, listener);
        else {
            Cookie2 error = RequestFactory.createRequestWithArgs(RequestFactory.methodKeyNoLoader, "", "");
            listener.onBannerError(error);
        }
    }

    /**
     * Refreshes the banner
     */
    public void refreshAd() {
        // Same loader check and error as loadAd.
        if (bannerLoader != null)
            bannerLoader.refresh(this, listener);
        else {
            Cookie2 error = RequestFactory.createRequestWithArgs(RequestFactory.methodKeyNoLoader, "", "");
            listener.onBannerError(error);
        }
    }

    /**
     * Destroys the banner
     */
    public void destroy() {
        if (currentBanner != null) {
            // The listener is detached before destroy. currentBanner itself is not cleared, and
            // both outside listeners are dropped.
            currentBanner.setAdListener(null);
            currentBanner.destroy();
        }
        bannerListener = null;
        adCallback = null;
    }

    /**
     * Gets the ad info from the loader, or null if there is no loader
     */
    public ReportInfo getAdInfo() {
        return bannerLoader != null ? bannerLoader.getAdInfo() : null;
    }

    /**
     * Records impression details in the request info and reports the banner as shown
     */
    public void reportBannerShown() {
        // Needs a non-null currentBanner. Stores a fresh random id, the elapsed-realtime
        // impression stamp and the title, falling back to defaultTitle when title is null or
        // empty.
        currentBanner.getRequestInfo().setDeviceId(AppUtils.newRandomId());
        currentBanner.getRequestInfo().setImpressionTime(SystemClock.elapsedRealtime());
        currentBanner.getRequestInfo().setTitle(TextUtils.isEmpty(title) ? defaultTitle : title);
        new Report.EventBuilder().reportShown(currentBanner.getRequestInfo());
    }

    /**
     * Marks the banner as shown and passes the given result unchanged to
     * adCallback.onBannerChanged.
     */
    public final void showBanner(BannerResult result) {
        bannerShown = true;
        if (adCallback != null)
            adCallback.onBannerChanged(result);
    }

    /**
     * Records the current time in the request info and reports it
     */
    public final void reportClick() {
        // Does nothing without a current banner; otherwise it stamps the click time and hands the
        // request info to reportFailure.
        if (currentBanner != null) {
            currentBanner.getRequestInfo().setClickTime(SystemClock.elapsedRealtime());
            new Report.EventBuilder().reportFailure(currentBanner.getRequestInfo());
        }
    }

    /**
     * Reports an event with the given reason
     */
    public void reportEvent(String reason) {
        // Needs a current banner; the reason is stored in its request info before reportFocus
        // sends it.
        currentBanner.getRequestInfo().setReason(reason);
        new Report.EventBuilder().reportFocus(currentBanner.getRequestInfo());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only this method and onDetachedFromWindow change the flag, and neither calls updateView.
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Stored before updateView so that its visibility check sees the new value.
        visibilityState = visibility;
        updateView();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        visibilityState = visibility;
        updateView();
    }

    /**
     * Sets the default title and creates a loader for it
     */
    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
        // Each call replaces the loader with a new one built from this title.
        this.bannerLoader = new BannerLoader(this.defaultTitle);
    }

    /**
     * Sets the title
     */
    public void setTitle(String title) {
        // Also written into the pending banner's request info; reportBannerShown reads title, or
        // defaultTitle when title is empty.
        this.title = title;
        final AdBannerBase adBannerBase = pendingBanner != null
                && pendingBanner.getAdObject() instanceof AdBannerBase ? (AdBannerBase) pendingBanner
                .getAdObject() : null;
        if (adBannerBase != null)
            adBannerBase.getRequestInfo().setTitle(title);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
