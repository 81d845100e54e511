/*
 * Wraps a BannerView as an ad adapter that never refreshes. bind forwards the banner's shown and
 * hidden events to showBanner and hideBanner. renderAd moves the banner into a FrameLayout built
 * from the request, centres it and reports it shown. If the container is not a FrameLayout, the
 * banner is null, or any step throws, renderAd reports a default error and calls onBound on the
 * bound callback. destroy releases the banner once, and after that getAdInfo returns null.
 */
package evlenia;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BannerAdapter extends BaseAdAdapter {
	public BannerView   banner;
	
	public static final boolean 	USE_PLACEHOLDER = false;
	public static final String DEFAULT_TAG = TextParts.combine("", "");
	public ViewGroup container;
	
	public BannerAdapter(String placementId, BannerView banner) {
		super(placementId);
		this.banner = banner;
	}
	
	@Override
	public void bind(@Nullable AdLoadCallback adLoadCallback) {
		super.bind(adLoadCallback);
		(banner).addListener(new BannerListener() {
			@Override
			public void onBannerLoaded(BannerEvent event) {}
			
			@Override
			public void onBannerShown(BannerEvent event) {
				showBanner();
			}
			
			@Override
			public void onBannerHidden(BannerEvent event) {
				hideBanner();
			}
		});
	}
	
	@Override
	public void destroy() {
		if (isDestroyed()) return;
		if (banner != null) {
			banner.release();
			banner = null;
		}
		super.destroy();
	}
	
	@Override
	public AdInfo getAdInfo() {
		return banner != null ? banner.getAdInfo() : null;
	}
	
	@Override
	public void renderAd(@NonNull ImageRequest bannerViewContainer, @NonNull final List<View> trackingViews) {
		final AdInfo adInfo = getAdInfo();
		try {
			ReaderView readerView = ContainerFactory.create(bannerViewContainer.url, bannerViewContainer);
			ViewGroup bannerContainer = readerView.rootView;
			if(bannerContainer!=null && bannerContainer instanceof FrameLayout) {
				this.container = bannerContainer;
				// After this clear, the child-count check below passes, so only a null banner
				// stops the attach.
				container.removeAllViews();
				if (container.getChildCount() == 0 && banner != null) {
					View bannerView = this.banner;
					//Detach existing view
					if (bannerView.getParent() != null) {
						// A view can have only one parent, so addView would throw if the banner
						// stayed attached to its old container.
						ViewGroup parent = (ViewGroup) bannerView.getParent();
						parent.removeView(bannerView);
					}
					
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.gravity = Gravity.CENTER;
					this.banner.setLayoutParams(params);
					container.addView(this.banner);
					this.banner.setVisibility(View.VISIBLE);
					this.banner.reportBannerShown();
					return;
				}
			}
		}catch (Exception e){
			// falls through to the error report below
		}
		
		// Both the code and the message come from the DEFAULT_KEY request; parseInt throws if that
		// code is not numeric.
		new ErrorReport.ReportBuilder().reportError(adInfo!=null?adInfo:new AdInfo(),
				Integer.parseInt(RequestFactory.createSimpleRequest(RequestFactory.DEFAULT_KEY).getCode()),
				RequestFactory.createSimpleRequest(RequestFactory.DEFAULT_KEY).getMessage());
		AtomicReference<AdLoadCallback> callbackRef = bindCallback;
		if (callbackRef != null) {
			callbackRef.get().onBound();
		}
	}
	
	@Override
	public void setPlacementId(String placement) {
		this.placementId.set(placement);
		if(banner!=null) {
			banner.setPlacementId(placement);
		}
	}
	
	@Override
	public boolean isRefreshable() {
		return false;
	}
	
	@Override
	public String getPlacementId() {
		// A null or empty override falls back to the default placement id.
		return !TextUtils.isEmpty(this.placementId.get())?placementId.get():getDefaultPlacementId();
	}
	
	@Override
	public String getDefaultPlacementId() {
		return defaultPlacementId.get();
	}
	
	@Override
	public boolean isAvailable() {
		return !isDestroyed() && !isExpired() && !isShowing();
	}
	
	@Override
	public boolean supportsBanner() {
		return true;
	}
}
