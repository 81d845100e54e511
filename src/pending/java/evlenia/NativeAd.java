/*
 * Adapts a wrapper's native-ad delegate to the AbstractAd contract. Text getters forward to the
 * delegate and return empty strings when there is none, while the headline falls back to the
 * title. bindAd checks state, inflates or reuses the request's root view as a NativeAdLayout,
 * unwraps tagged container views, and passes the content view to attachView, which asks the
 * delegate to render and inserts the result. Failures at these steps go to the registered
 * AdEventListener's onFailed. The constructor wires delegate events to click and impression
 * notifications, and destroy drops the wrapper, delegate and views.
 */
package evlenia;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Native ad that renders through the delegate of its wrapper. */
public final class NativeAd extends AbstractAd {

  public static final boolean ENABLED = false;

  /**
   * May be null; with no wrapper, bindAd fails at once and getAdEvent returns null.
   */
  public AdWrapper wrapper;

  /**
   * Taken from the wrapper once at construction and null when there is no wrapper, so the getters
   * check it before forwarding.
   */
  public NativeAdDelegate delegate;

  /**
   * Set in bindAd from the request's root view; attachView inserts rendered views into it or hides
   * it.
   */
  public NativeAdLayout nativeAdView;

  /**
   * Last content view given to attachView, reused by a later bindAd when the layout has no usable
   * first child.
   */
  public View fallbackView;

  public static final String TAG = StringDecoder3.decode("", "");

  /**
   * Creates an ad with no wrapper, so it has no delegate and bindAd always reports failure.
   */
  public NativeAd(String internalAdUnitId) {
    this(internalAdUnitId, (AdWrapper) null);
  }

  public NativeAd(String internalAdUnitId, AdWrapper wrapper) {
    super(internalAdUnitId);

    // The ad unit id seeds the title, which getHeadline and trackAdMetrics fall back to when no
    // headline is set.
    title.set(internalAdUnitId);

    this.wrapper = wrapper;
    delegate = this.wrapper != null ? this.wrapper.getDelegate() : null;
    // Must come after the delegate is assigned, because registerListener does nothing while
    // delegate is null.
    registerListener();
  }

  @Override
  public String getTitle() {
    return title.get();
  }

  @Override
  public boolean isNativeFormat() {
    return true;
  }

  @Override
  public boolean isAvailable() {
    return !isUsed() && !isExpired() && !isInvalid();
  }

  @Override
  public String getHeadline() {

    // TextUtils.isEmpty covers both null and empty, so either case returns the title instead.
    return TextUtils.isEmpty(headline.get()) ? getTitle() : headline.get();
  }

  @Override
  public void setHeadline(String value) {
    // Stored locally first so getHeadline reflects it even without a delegate.
    headline.set(value);
    if (delegate != null) {
      delegate.setHeadline(value);
    }
  }

  @Override
  public String getCallToAction() {
    return delegate != null ? delegate.getCallToAction() : "";
  }

  @Override
  public String getBody() {
    return delegate != null ? delegate.getBody() : "";
  }

  @Override
  public String getAdvertiser() {
    return delegate != null ? delegate.getAdvertiser() : "";
  }

  @Override
  public String getStore() {
    return delegate != null ? delegate.getStore() : "";
  }

  @Override
  public String getIconUrl() {
    return delegate != null ? delegate.getIconUrl() : "";
  }

  @Override
  public void bindAd(@NonNull ImageRequest request,
                                  @NonNull List<View> clickableViews) {
    if (wrapper == null) {
      AtomicReference<AdEventListener> ref = listenerRef;
      if (ref != null) ref.get().onFailed();
      return;
    }

    // An ad already used cannot be bound again.
    if (isUsed()) {
      AtomicReference<AdEventListener> ref = listenerRef;
      if (ref != null) ref.get().onFailed();
      return;
    }

    if (delegate != null) {
      // Metrics are reported before any view work, so they are sent even if binding fails later.
      trackAdMetrics(delegate);

      // Without a root view, the request must carry a layout id. That layout is inflated with no
      // parent using ActivityHolder's context, and the result is stored back on the request.
      if (request.rootView == null) {
        if (request.layoutId == 0) {
          AtomicReference<AdEventListener> ref = listenerRef;
          if (ref != null) ref.get().onFailed();
          return;
        }

        request.rootView = LayoutInflater.from(ActivityHolder.getContext())
                .inflate(request.layoutId, null);
      }

      // A root view that is not a NativeAdLayout throws ClassCastException here and is reported as
      // a failure.
      try {
        nativeAdView = (NativeAdLayout) request.rootView;
      } catch (Exception e) {
        AtomicReference<AdEventListener> ref = listenerRef;
        if (ref != null) ref.get().onFailed();
        return;
      }

      // Only a first child that is a ViewGroup is examined; otherwise the earlier fallbackView is
      // reused, or the bind fails.
      if (nativeAdView.getChildCount() > 0 && nativeAdView.getChildAt(0) instanceof ViewGroup) {
        View childView = nativeAdView.getChildAt(0);
        // Unwrap up to two wrapper layers marked with the wrapper tag.
        if (childView != null && PrefKeys.WRAPPER_TAG.equals(childView.getTag())) {
          ViewGroup outerContainer = (ViewGroup) childView;
          childView = outerContainer.getChildAt(0);
          // The tagged outer container is removed from the layout, and its first child becomes the
          // content candidate; if that child is tagged too, its own first child is used instead.
          nativeAdView.removeViewAt(0);

          if (childView != null && PrefKeys.WRAPPER_TAG.equals(childView.getTag())) {
            ViewGroup innerContainer = (ViewGroup) childView;
            childView = innerContainer.getChildAt(0);
          }
        }

        // A tagged container with no child leaves childView null, so the fallbackView from an
        // earlier bind is used; with neither, the method returns without a callback.
        if (childView != null) {
          attachView(request, childView, clickableViews);
        } else if (fallbackView != null) {
          attachView(request, fallbackView, clickableViews);
        }
      } else if (fallbackView != null) {
        attachView(request, fallbackView, clickableViews);
      } else {
        AtomicReference<AdEventListener> ref = listenerRef;
        if (ref != null) ref.get().onFailed();
      }
    } else {
      AtomicReference<AdEventListener> ref = listenerRef;
      if (ref != null) ref.get().onFailed();
    }
  }

  /** Renders the ad around {@code wrappedAd}; returns true when rendering failed. */
  public final boolean attachView(@NonNull ImageRequest request, View wrappedAd,
                                     @NonNull List<View> clickableViews) {
    // Publishes the content view on the request for the delegate to render around, and keeps it as
    // the fallback for later binds.
    request.contentView = wrappedAd;
    fallbackView = wrappedAd;

    // Relies on delegate being non-null, which bindAd checks before calling.
    View adView = delegate.renderAdView(nativeAdView, request, clickableViews);

    // A null result reports failure and hides the whole layout.
    if (adView == null) {
      AtomicReference<AdEventListener> ref = listenerRef;
      if (ref != null) ref.get().onFailed();
      nativeAdView.setVisibility(View.GONE);
      return true;
    }

    // Inserted at index 0, so it is drawn beneath any later children of the layout.
    nativeAdView.addView(adView, 0);
    adView.setVisibility(View.VISIBLE);
    return false;
  }

  /**
   * Fills a null or empty list with the holder's non-null headline, body, image, call-to-action
   * and price views, in that order. A list that already has entries is returned unchanged.
   */
  @NonNull
  public final List<View> collectClickableViews(@NonNull List<View> clickableViews,
                                                  AdViewHolder holder) {
    if (clickableViews == null) {
      clickableViews = new ArrayList<>();
    }

    if (clickableViews.size() <= 0) {
      TextView headlineView = holder.headlineView;
      if (headlineView != null) {
        clickableViews.add(headlineView);
      }

      BodyView bodyView = holder.bodyView;
      if (bodyView != null) {
        clickableViews.add(bodyView);
      }

      ImageView imageView = holder.imageView;
      if (imageView != null) {
        clickableViews.add(imageView);
      }

      TextView callToActionView = holder.callToActionView;
      if (callToActionView != null) {
        clickableViews.add(callToActionView);
      }

      TextView priceView = holder.priceView;
      if (priceView != null) {
        clickableViews.add(priceView);
      }
    }
    return clickableViews;
  }

  @Override
  public void destroy() {
    // Cleanup of fields runs only when a delegate exists; super.destroy runs in both cases.
    if (delegate != null) {
      wrapper = null;

      delegate.destroy();
      delegate = null;
      nativeAdView = null;
      fallbackView = null;
    }

    super.destroy();
  }

  @Override
  public AdEvent getAdEvent() {
    // The wrapper, its delegate and the source's event holder are checked for null in turn, so a
    // missing one yields null.
    if (wrapper == null
            || wrapper.getDelegate() == null
            || wrapper.getDelegate().getSource().getEventHolder() == null) return null;
    return wrapper.getDelegate().getSource().getEventHolder().getEvent();
  }

  public final void registerListener() {
    if (delegate == null) return;
    // Forwards delegate failures to the AdEventListener and clicks and impressions to the
    // inherited notifiers; close, open and visibility events are ignored.
    delegate.setListener(new NativeAdListener() {
      @Override public void onFailed() {
        AtomicReference<AdEventListener> ref = NativeAd.this.listenerRef;
        if (ref != null) ref.get().onFailed();
      }
      @Override
      public void onClicked(NativeAdLayout view, AdInfo info) {
        NativeAd.this.notifyClicked();
      }
      @Override
      public void onClosed(NativeAdLayout view) {}
      @Override
      public void onImpression(NativeAdLayout view, AdInfo info) {
        NativeAd.this.notifyImpression();
      }
      @Override
      public void onOpened(NativeAdLayout view) {}
      @Override public void onVisibilityChanged(NativeAdLayout view, int visibility) {}
    });
  }

  /**
   * With no event holder or no event, this reports an error on a fresh AdEvent, using the
   * methodKey11 result code (whose code string must parse as an int), and returns. Otherwise it
   * stamps the existing event with a new request id, a timestamp and an ad unit id, then reports
   * it and stores it back.
   */
  public void trackAdMetrics(NativeAdDelegate adDelegate) {
    EventHolder eventHolder = adDelegate.eventHolder;
    if (eventHolder == null || eventHolder.getEvent() == null) {
      AdEvent event = null;
      if (eventHolder == null) {
        event = new AdEvent();
      } else {
        event = eventHolder.getEvent();
      }
      if (event == null) {
        event = new AdEvent();
      }
      new Reporting.Reporter().reportError(
              event,
              Integer.parseInt(ResultCodes.createSimpleRequest(ResultCodes.methodKey11).getCode()),
              ResultCodes.createSimpleRequest(ResultCodes.methodKey11).getMessage());
      return;
    }

    AdEvent event = eventHolder.getEvent();
    event.setRequestId(IdGenerator.newRandomId());
    // elapsedRealtime counts from device boot, not from the wall clock.
    event.setTimestamp(SystemClock.elapsedRealtime());
    // The headline is used as the ad unit id when non-empty, and the title otherwise.
    event.setAdUnitId((!TextUtils.isEmpty(headline.get())
            ? headline : title).get());
    new Reporting.Reporter().report(event);
    eventHolder.setEvent(event);
  }

  public boolean isVideoContent() {
    // Without a delegate, video content is assumed.
    return (delegate != null) ? delegate.isVideoContent() : true;
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }

  /**
   * Classifies the delegate's aspect ratio: for example, 1.78 is landscape, 1.0 is square and 0.56
   * is portrait. Zero, negative values, NaN or no delegate leave the result unknown.
   */
  public MediaInfo.MediaRatio getMediaRatio() {
    MediaInfo.MediaRatio ratio = MediaInfo.MediaRatio.MEDIA_RATIO_UNKNOWN;
    if (delegate != null) {
      float aspectRatio = delegate.getAspectRatio();
      if (aspectRatio > 1.0f) {
        ratio = MediaInfo.MediaRatio.MEDIA_RATIO_LANDSCAPE;
      } else if (aspectRatio == 1.0f) {
        ratio = MediaInfo.MediaRatio.MEDIA_RATIO_SQUARE;
      } else if (aspectRatio > 0.0f && aspectRatio < 1.0f) {
        ratio = MediaInfo.MediaRatio.MEDIA_RATIO_PORTRAIT;
      }
    }
    return ratio;
  }
}
