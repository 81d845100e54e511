package evlenia;

import android.view.View;
import android.widget.ImageView;

/** The views of a native ad layout by id, for {@link NativeAdRenderer}. */
public final class NativeAdViewBinder {

    public final View rootView;
    public final int titleId;
    public final int textId;
    public final int iconImageId;
    public final int mainImageId;
    public final int callToActionId;
    public final int adChoicesId;
    public final ImageView.ScaleType imageScaleType;

    NativeAdViewBinder(Builder builder) {
        rootView = builder.rootView;
        titleId = builder.titleId;
        textId = builder.textId;
        iconImageId = builder.iconImageId;
        mainImageId = builder.mainImageId;
        callToActionId = builder.callToActionId;
        adChoicesId = builder.adChoicesId;
        imageScaleType = builder.imageScaleType;
    }

    /** The same views as the render request the native ads take. */
    public ImageRequest toImageRequest() {
        ImageRequest.Builder builder = new ImageRequest.Builder(rootView)
                .setTitleView(titleId)
                .setDescriptionView(textId)
                .setImageView(mainImageId)
                .setCtaView(callToActionId)
                .setBorderWidth(adChoicesId)
                .setPlaceholderRes(iconImageId);
        if (imageScaleType != null) {
            builder.setScaleType(imageScaleType);
        }
        ImageRequest request = builder.build();
        request.rootView = rootView;
        return request;
    }

    public static final class Builder {
        private final View rootView;
        private int titleId;
        private int textId;
        private int iconImageId;
        private int mainImageId;
        private int callToActionId;
        private int adChoicesId;
        private ImageView.ScaleType imageScaleType;

        public Builder(View rootView) {
            this.rootView = rootView;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder adChoicesId(int id) {
            adChoicesId = id;
            return this;
        }

        public Builder imageScaleType(ImageView.ScaleType scaleType) {
            imageScaleType = scaleType;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
