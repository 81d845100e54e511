/*
 * Collects image display options on a Builder through chained setters, each of which returns the
 * same builder. build() then passes the builder to the ImageRequest constructor, which copies the
 * values through the Builder's static getters into fields it inherits from AdSlot. A builder
 * starts from either a resource id or a target View, and the other of the two is left null or 0.
 * The native-ad view setters have no fields of their own: they write the width, margin, padding,
 * gravity and errorRes fields.
 */
package evlenia;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Image options built by {@link Builder}.
 */
public final class ImageRequest extends AdSlot {

    /**
     * Each value is read through a static getter. params is assigned the builder's own map, so
     * later addParam calls on the same builder are visible through this request.
     */
    public ImageRequest(@NonNull Builder builder) {
        resId = Builder.getResId(builder);
        width = Builder.getWidth(builder);
        margin = Builder.getMargin(builder);
        placeholderRes = Builder.getPlaceholderRes(builder);
        height = Builder.getHeight(builder);
        borderWidth = Builder.getBorderWidth(builder);
        errorRes = Builder.getErrorRes(builder);
        gravity = Builder.getGravity(builder);
        radius = Builder.getRadius(builder);
        params = Builder.getParams(builder);
        target = Builder.getTarget(builder);
        tag = Builder.getTag(builder);
        padding = Builder.getPadding(builder);
        scaleType = Builder.getScaleType(builder);
    }

    public static final class Builder {

        /**
         * Fixed by the constructor; it is null when the builder was created from a resource id.
         */
        public final View target;

        /**
         * Zero when the builder was created from a View.
         */
        public final int resId;

        public int width;

        public boolean fade;

        public int margin;

        public int placeholderRes;

        public int height;

        public int borderWidth;

        public int errorRes;

        public int gravity;

        public int radius;

        /**
         * Both constructors replace this empty map with a HashMap, because addParam puts into it
         * and Collections.emptyMap() throws UnsupportedOperationException on put.
         */
        @NonNull
        public Map<String, Integer> params = Collections.emptyMap();

        public int padding;

        /**
         * Stays CENTER_CROP unless setScaleType changes it; setScaleType(null) stores null.
         */
        public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

        public String tag;


        public Builder(int resId) {
            this.target = null;
            this.resId = resId;
            this.params = new HashMap<>();
        }

        /**
         * Sets two fields in one call; tag has no other setter.
         */
        @NonNull
        public final Builder setPlaceholderAndTag(int placeholderRes, String tag) {
            this.placeholderRes = placeholderRes;
            this.tag = tag;
            return this;
        }


        public Builder(View target) {
            this.target = target;
            this.resId = 0;
            this.params = new HashMap<>();
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static int getPlaceholderRes(Builder builder) {
            return builder.placeholderRes;
        }

        public static int getMargin(Builder builder) {
            return builder.margin;
        }

        public static View getTarget(Builder builder) {
            return builder.target;
        }

        public static ImageView.ScaleType getScaleType(Builder builder) {
            return builder.scaleType;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getResId(Builder builder) {
            return builder.resId;
        }

        public static int getBorderWidth(Builder builder) {
            return builder.borderWidth;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        /**
         * Declared with the raw Map type, and it returns the builder's map itself rather than a
         * copy.
         */
        public static Map getParams(Builder builder) {
            return builder.params;
        }

        public static int getErrorRes(Builder builder) {
            return builder.errorRes;
        }

        public static int getRadius(Builder builder) {
            return builder.radius;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static int getPadding(Builder builder) {
            return builder.padding;
        }

        // The views of a native ad layout, by id: its image, title, text, call to action and
        // frame, and the id the container itself carries.

        @NonNull
        public final Builder setImageView(int viewId) {
            // Writes width, the same field setWidth writes, so the later of the two calls decides
            // the value.
            this.width = viewId;
            return this;
        }

        @NonNull
        public final Builder setTitleView(int viewId) {
            // Shares margin with setMargin: setTitleView(5) followed by setMargin(8) leaves margin
            // at 8.
            this.margin = viewId;
            return this;
        }

        @NonNull
        public final Builder setDescriptionView(int viewId) {
            // Shares padding with setPadding, so the later call wins.
            this.padding = viewId;
            return this;
        }

        @NonNull
        public final Builder setCtaView(int viewId) {
            // Shares gravity with setGravity, so the later call wins.
            this.gravity = viewId;
            return this;
        }

        @NonNull
        public final Builder setId(int viewId) {
            // This is the only setter that writes errorRes.
            this.errorRes = viewId;
            return this;
        }

        @NonNull
        public final Builder setParams(Map<String, Integer> params) {
            // Copies the given map, so later changes to the caller's map don't reach the builder.
            // A null argument throws NullPointerException from the HashMap copy constructor.
            this.params = new HashMap<>(params);
            return this;
        }

        public final ImageRequest.Builder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }


        @NonNull
        public final Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        @NonNull
        public final Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public final ImageRequest.Builder setFade(boolean fade) {
            this.fade = fade;
            return this;
        }

        @NonNull
        public final ImageRequest build() {
            // Each call makes a new request from the builder's current values, and the builder
            // stays usable afterwards.
            ImageRequest options = new ImageRequest(this);
            return options;
        }

        @NonNull
        public final Builder setPlaceholderRes(int resId) {
            this.placeholderRes = resId;
            return this;
        }


        @NonNull
        public final Builder addParam(String key, int val) {
            // A repeated key overwrites the earlier value. After setParams, this writes into the
            // copy, not into the caller's map.
            this.params.put(key, val);
            return this;
        }

        @NonNull
        public final Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        @NonNull
        public final Builder setBorderWidth(int widthPx) {
            this.borderWidth = widthPx;
            return this;
        }

        @NonNull
        public final Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        @NonNull
        public final Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        @NonNull
        public final Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }
    }
}
