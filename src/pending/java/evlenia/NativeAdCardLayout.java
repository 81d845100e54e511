/*
 * Builds a 112dp-tall native ad card entirely in code. A root RelativeLayout holds a CardLayout,
 * which holds a content RelativeLayout. Inside it are a 100dp media image at the start side, a
 * headline at the top, a call-to-action button at the bottom, a description between them and a
 * 20dp badge frame at the top end. A sponsored label is added to the root. Each text view is
 * styled from Settings2 and falls back to fixed defaults when a style is null or a field is zero.
 * The generated view ids are gathered into an ImageRequest rooted at the CardLayout, which
 * getPresenter returns alongside the root that getView returns.
 */
package evlenia;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Every view is created in the constructor, so each instance owns exactly one card tree and one
 * ImageRequest.
 */
public class NativeAdCardLayout implements ViewPresenter {

    /**
     * Initialized before the constructor body runs, using BrowserSession's context, so
     * BrowserSession must already hold a context when this class is instantiated.
     */
    public final RelativeLayout rootLayout = new RelativeLayout(BrowserSession.getContext());
    /**
     * Holds the ids of the media, headline, description, button and badge views. It is rooted at
     * cardLayout, so the sponsored label, which sits on rootLayout, is not included.
     */
    public final ImageRequest viewHolder;

    /**
     * Default settings are scale 0.0 and mode -1. The button gets white 16sp text on 0xFF3273E4,
     * the lower bound gets black 14sp text and the step gets 0xFF444444 12sp text, the same values
     * used below as fallbacks when a style field is zero.
     */
    public NativeAdCardLayout() {
        this(new Settings2.Builder()
                .setScale(0.0)
                .setMode(-1)
                .setUpperBound(new TextStyle.Builder()
                        .setFontStyle(FontStyle.NORMAL)
                        .setTextColor(0xFFFFFFFF)
                        .setTextSize(16)
                        .setBackgroundColor(0xFF3273E4)
                        .build())
                .setLowerBound(new TextStyle.Builder()
                        .setFontStyle(FontStyle.NORMAL)
                        .setTextColor(0xFF000000)
                        .setTextSize(14)
                        .build())
                .setStep(new TextStyle.Builder()
                        .setFontStyle(FontStyle.NORMAL)
                        .setTextColor(0xFF444444)
                        .setTextSize(12)
                        .build())
                .build());
    }

    public NativeAdCardLayout(@NonNull Settings2 settings) {
        // Ids come from View.generateViewId because the RelativeLayout rules below refer to
        // sibling views by id.
        rootLayout.setId(View.generateViewId());

        // The fixed 112dp height matches the image plus its margins: 6 + 100 + 6 = 112.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.dpToPx(BrowserSession.getContext(), 112)
        ));
        // The root background is built from the settings' mode and scale.
        rootLayout.setBackground(AppUtils.createCardBackground(settings.getMode(), settings.getScale()));

        final CardLayout cardLayout = new CardLayout(BrowserSession.getContext());
        cardLayout.setId(View.generateViewId());
        cardLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        rootLayout.addView(cardLayout);

        final RelativeLayout contentLayout = new RelativeLayout(BrowserSession.getContext());
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        cardLayout.addView(contentLayout);

        final View mediaView = new AdImageView(BrowserSession.getContext());
        final int mediaImageId = View.generateViewId();
        mediaView.setId(mediaImageId);

        RelativeLayout.LayoutParams mediaLayoutParams =
                new RelativeLayout.LayoutParams(
                        AppUtils.dpToPx(BrowserSession.getContext(), 100),
                        AppUtils.dpToPx(BrowserSession.getContext(), 100));
        // Uses start and end rules and margins, so the image moves to the right side in
        // right-to-left layouts.
        mediaLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        mediaLayoutParams.setMarginEnd(AppUtils.dpToPx(BrowserSession.getContext(), 6));
        mediaLayoutParams.setMarginStart(AppUtils.dpToPx(BrowserSession.getContext(), 6));
        mediaLayoutParams.topMargin = AppUtils.dpToPx(BrowserSession.getContext(), 6);
        mediaLayoutParams.bottomMargin = AppUtils.dpToPx(BrowserSession.getContext(), 6);
        mediaView.setLayoutParams(mediaLayoutParams);
        contentLayout.addView(mediaView);

        final TextView headlineView = new TextView(BrowserSession.getContext());
        final int headlineTextId = View.generateViewId();
        headlineView.setId(headlineTextId);
        RelativeLayout.LayoutParams headlineLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // END_OF places the headline after the image. With MATCH_PARENT it then fills the
        // remaining width up to the parent's end.
        headlineLayoutParams.addRule(RelativeLayout.END_OF, mediaView.getId());
        headlineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        headlineLayoutParams.topMargin = AppUtils.dpToPx(BrowserSession.getContext(), 6);
        headlineView.setLayoutParams(headlineLayoutParams);
        // The headline is limited to two lines and ends in an ellipsis when cut off.
        headlineView.setMaxLines(2);
        headlineView.setEllipsize(TextUtils.TruncateAt.END);
        headlineView.setLayoutParams(headlineLayoutParams);
        // Zero means unset for every field: a zero background keeps the view's default, a zero
        // size gives 14sp and a zero color gives black. A fully transparent color of 0 therefore
        // cannot be requested.
        if (settings.getTitleStyle() != null) {
            if (settings.getTitleStyle().getBackgroundColor() != 0) {
                headlineView.setBackgroundColor(settings.getTitleStyle().getBackgroundColor());
            }

            if (settings.getTitleStyle().getTextSize() != 0) {
                // setTextSize(float) reads the value as sp.
                headlineView.setTextSize((float) settings.getTitleStyle().getTextSize());
            } else headlineView.setTextSize(14f);

            if (settings.getTitleStyle().getTextColor() != 0) {
                headlineView.setTextColor(settings.getTitleStyle().getTextColor());
            } else headlineView.setTextColor(0xFF000000);

            if (settings.getTitleStyle().getTypeface() != null) {
                // Passes the view to the style's typeface object, which applies the font.
                settings.getTitleStyle().getTypeface().changeTypeface(headlineView);
            }
        } else {
            headlineView.setTextSize(14f);
            headlineView.setTextColor(0xFF000000);
        }
        contentLayout.addView(headlineView);

        final Button callToActionView = new Button(BrowserSession.getContext());
        final int callToActionId = View.generateViewId();
        callToActionView.setId(callToActionId);
        RelativeLayout.LayoutParams callToActionLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.dpToPx(BrowserSession.getContext(), 40));
        callToActionLayoutParams.addRule(RelativeLayout.END_OF, mediaView.getId());
        // The 40dp button is anchored to the bottom, after the image, with 6dp bottom and end
        // margins.
        callToActionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        callToActionLayoutParams.bottomMargin =
                AppUtils.dpToPx(BrowserSession.getContext(), 6);
        callToActionLayoutParams.setMarginEnd(AppUtils.dpToPx(BrowserSession.getContext(), 6));
        callToActionView.setLayoutParams(callToActionLayoutParams);
        if (settings.getUpperBound() != null) {
            // A zero background color falls back to 0xFF3273E4. The settings' scale is passed to
            // the rounded-background helper in both branches.
            callToActionView.setBackground(AppUtils.createRoundedBackground(
                    (settings.getUpperBound().getBackgroundColor() != 0)
                            ? settings.getUpperBound().getBackgroundColor()
                            : 0xFF3273E4,
                    settings.getScale()));

            if (settings.getUpperBound().getTextSize() != 0) {
                callToActionView.setTextSize((float) settings.getUpperBound().getTextSize());
            } else callToActionView.setTextSize(16f);

            if (settings.getUpperBound().getTextColor() != 0) {
                callToActionView.setTextColor(settings.getUpperBound().getTextColor());
            } else callToActionView.setTextColor(0xFFFFFFFF);

            if (settings.getUpperBound().getTypeface() != null) {
                settings.getUpperBound().getTypeface().changeTypeface(callToActionView);
            }
        } else {
            // Without an upper-bound style, the button gets the same blue background and white
            // 16sp text as the defaults.
            callToActionView.setBackground(AppUtils.createRoundedBackground(0xFF3273E4, settings.getScale()));
            callToActionView.setTextSize(16f);
            callToActionView.setTextColor(0xFFFFFFFF);
        }
        contentLayout.addView(callToActionView);

        final TextView descriptionView = new TextView(BrowserSession.getContext());
        final int descriptionId = View.generateViewId();
        descriptionView.setId(descriptionId);
        RelativeLayout.LayoutParams descriptionLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionLayoutParams.addRule(RelativeLayout.END_OF, mediaView.getId());
        // BELOW and ABOVE keep the description between the headline and the button. Its height is
        // whatever remains: 112 minus the 6dp headline margin, the headline height, the 40dp
        // button and the 6dp bottom margin. It shows at most three lines, ellipsized.
        descriptionLayoutParams.addRule(RelativeLayout.BELOW, headlineTextId);
        descriptionLayoutParams.addRule(RelativeLayout.ABOVE, callToActionId);
        descriptionView.setLayoutParams(descriptionLayoutParams);
        descriptionView.setMaxLines(3);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        // Same zero-as-unset rule as the headline, with 12sp and 0xFF444444 as the fallbacks.
        if (settings.getStep() != null) {
            if (settings.getStep().getBackgroundColor() != 0) {
                descriptionView.setBackgroundColor(settings.getStep().getBackgroundColor());
            }

            if (settings.getStep().getTextSize() != 0) {
                descriptionView.setTextSize((float) settings.getStep().getTextSize());
            } else descriptionView.setTextSize(12f);

            if (settings.getStep().getTextColor() != 0) {
                descriptionView.setTextColor(settings.getStep().getTextColor());
            } else descriptionView.setTextColor(0xFF444444);

            if (settings.getStep().getTypeface() != null) {
                settings.getStep().getTypeface().changeTypeface(descriptionView);
            }
        } else {
            descriptionView.setTextSize(12f);
            descriptionView.setTextColor(0xFF444444);
        }
        contentLayout.addView(descriptionView);

        final FrameLayout iconView = new FrameLayout(BrowserSession.getContext());
        final int iconViewId = View.generateViewId();
        iconView.setId(iconViewId);

        // The 20x20dp badge frame is pinned to the top end of the content area. No sibling view is
        // positioned relative to it.
        RelativeLayout.LayoutParams iconViewParams =
                new RelativeLayout.LayoutParams(AppUtils.dpToPx(BrowserSession.getContext(), 20),
                        AppUtils.dpToPx(BrowserSession.getContext(), 20));
        iconViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        iconViewParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        iconView.setLayoutParams(iconViewParams);

        contentLayout.addView(iconView);

        // Added to rootLayout after cardLayout, so it draws on top of the card at the top-start
        // corner.
        final TextView adSponsored = new TextView(BrowserSession.getContext());
        RelativeLayout.LayoutParams adSponsoredParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        adSponsoredParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adSponsoredParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        // 2dp of horizontal padding keeps the label text off its background edges.
        adSponsored.setPadding(AppUtils.dpToPx(BrowserSession.getContext(), 2), 0,
                AppUtils.dpToPx(BrowserSession.getContext(), 2), 0);
        adSponsored.setLayoutParams(adSponsoredParams);
        adSponsored.setText(StringDecoder3.decode("",
                ""));
        adSponsored.setTextSize(10f);
        adSponsored.setBackground(AppUtils.createCardBackground(0xFFFFFFFF, 2));
        rootLayout.addView(adSponsored);

        // The button id is passed through setPlaceholderRes. The sponsored label is not passed in.
        viewHolder = new ImageRequest.Builder(cardLayout)
                .setImageId(mediaImageId)
                .setTitleId(headlineTextId)
                .setDescriptionId(descriptionId)
                .setPlaceholderRes(callToActionId)
                .setBadgeId(iconViewId)
                .build();
    }


    @Override
    public View getView() {
        // Returns the root, so the sponsored label is included.
        return rootLayout;
    }

    @Override
    public ImageRequest getPresenter() {
        // Returns the same ImageRequest on every call, built once in the constructor.
        return viewHolder;
    }
}
