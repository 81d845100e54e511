/*
 * Builds an ad card layout entirely in code and hands out both the root view and an ImageRequest
 * describing where each ad asset goes. The constructor creates a root RelativeLayout, nests an
 * AdContentView and an inner RelativeLayout, then adds a media area, an icon image, a title, a
 * button, a description, a close frame and a small label. Each child gets a generated view ID
 * before later siblings reference it in relative rules, and those IDs are then passed to the
 * ImageRequest builder. Text styles come from Settings2, with zero or null values replaced by
 * built-in defaults.
 */
package evlenia;

import androidx.annotation.NonNull;
import static evlenia.UiUtils.createBackground;
import static evlenia.UiUtils.createRoundedBackground;
import static evlenia.UiUtils.dpToPx;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public class AdCardView implements PresenterProvider {

    /**
     * Outermost view returned by getView; the label at the end of the constructor is added to it
     * directly, after the content view, so it is drawn over the content view.
     */
    public final RelativeLayout root = new RelativeLayout(BrowserSession.getContext());

    @Override
    public View getView() {
        return root;
    }
    /**
     * Maps the ad's slots to the generated child IDs; built last in the constructor and returned
     * by getPresenter.
     */
    public final ImageRequest holder;

    /**
     * Delegates with default styling: scale 0.0 and white mode for the root background, an 18sp
     * white-text button style as upper bound, a 16sp black title style as lower bound and a 14sp
     * dark-gray description style as step.
     */
    public AdCardView() {
        this(new Settings2.Builder().setScale(0.0).setMode(Color.WHITE)
                .setUpperBound(new TextStyle.Builder().setFont(FontStyle.NORMAL).setTextColor(Color.WHITE)
                        .setTextSize(18.0).setBackgroundColor(0xff3273e4).build())
                .setLowerBound(new TextStyle.Builder().setFont(FontStyle.NORMAL).setTextColor(Color.BLACK)
                        .setTextSize(16.0).build())
                .setStep(new TextStyle.Builder().setFont(FontStyle.NORMAL).setTextColor(Color.DKGRAY)
                        .setTextSize(14.0).build())
                .build());
    }

    public AdCardView(@NonNull Settings2 settings) {
        {
            root.setId(View.generateViewId());
            root.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(BrowserSession.getContext(), 360)));
            // The root background is drawn from the settings' mode and scale values.
            root.setBackground(createBackground(settings.getMode(), settings.getScale()));
        }
        AdContentView contentView = new AdContentView(BrowserSession.getContext());
        {
            contentView.setId(View.generateViewId());
            contentView.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(contentView);
        }
        RelativeLayout layout = new RelativeLayout(BrowserSession.getContext());
        {
            layout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The inner layout fills the content view and holds every positioned child except the
            // label.
            contentView.addView(layout);
        }
        MediaView mediaView = new MediaView(BrowserSession.getContext());
        // The ID is kept in a local because the icon and title rules below anchor to it and the
        // ImageRequest needs it as the container ID.
        int mediaID = View.generateViewId();
        {
            mediaView.setId(mediaID);
            // The media area spans the width at 200dp tall, pinned to the top start with 12dp side
            // margins and a 10dp top gap.
            android.widget.RelativeLayout.LayoutParams params =
                    new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(BrowserSession.getContext(), 200));
            params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.setMarginEnd(dpToPx(BrowserSession.getContext(), 12));
            params.setMarginStart(dpToPx(BrowserSession.getContext(), 12));
            params.topMargin = dpToPx(BrowserSession.getContext(), 10);
            mediaView.setLayoutParams(params);
            layout.addView(mediaView);
        }

        ImageView contentImage = new ImageView(BrowserSession.getContext());
        int imageId = View.generateViewId();
        {
            contentImage.setId(imageId);
            // The icon is a fixed 80dp square under the media area at the start edge; title and
            // description anchor to its end, and the button to its bottom.
            android.widget.RelativeLayout.LayoutParams params =
                    new android.widget.RelativeLayout.LayoutParams(dpToPx(BrowserSession.getContext(), 80),
                            dpToPx(BrowserSession.getContext(), 80));
            params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.BELOW, mediaID);
            params.setMarginEnd(dpToPx(BrowserSession.getContext(), 8));
            params.setMarginStart(dpToPx(BrowserSession.getContext(), 12));
            params.topMargin = dpToPx(BrowserSession.getContext(), 10);
            params.bottomMargin = dpToPx(BrowserSession.getContext(), 10);
            contentImage.setLayoutParams(params);
            layout.addView(contentImage);
        }

        TextView contentTitleTV = new TextView(BrowserSession.getContext());
        int titleId = View.generateViewId();
        {
            contentTitleTV.setId(titleId);
            // The title fills the width from the end of the icon, starts just below the media area
            // and is cut to two lines with a trailing ellipsis.
            android.widget.RelativeLayout.LayoutParams titleParams = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.END_OF, imageId);
            titleParams.addRule(RelativeLayout.BELOW, mediaID);
            titleParams.topMargin = dpToPx(BrowserSession.getContext(), 10);
            contentTitleTV.setLayoutParams(titleParams);
            contentTitleTV.setMaxLines(2);
            contentTitleTV.setEllipsize(TextUtils.TruncateAt.END);
            contentTitleTV.setLayoutParams(titleParams);
            // The lower-bound style treats zero as unset: a zero text size falls back to 16sp and
            // a zero color to black, while a zero background color leaves the view's background
            // untouched. Without a style both defaults apply.
            if (settings.getLowerBound() != null) {
                if (settings.getLowerBound().getBackgroundColor() != 0) {
                    contentTitleTV.setBackgroundColor(settings.getLowerBound().getBackgroundColor());
                }
                if (settings.getLowerBound().getTextSize() != 0) {
                    contentTitleTV.setTextSize((float) settings.getLowerBound().getTextSize());
                } else {
                    contentTitleTV.setTextSize(16);
                }

                if (settings.getLowerBound().getTextColor() != 0) {
                    contentTitleTV.setTextColor(settings.getLowerBound().getTextColor());
                } else {
                    contentTitleTV.setTextColor(Color.BLACK);
                }
               // The font, when present, applies its own typeface to the view.
               if (settings.getLowerBound().getFont() != null){
                   settings.getLowerBound().getFont().changeTypeface(contentTitleTV);
               }
            } else {
                contentTitleTV.setTextSize(16);
                contentTitleTV.setTextColor(Color.BLACK);
            }
            layout.addView(contentTitleTV);
        }
        Button button = new Button(BrowserSession.getContext());
        int buttonId = View.generateViewId();
        {
            button.setId(buttonId);
            android.widget.RelativeLayout.LayoutParams params =
                    new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // The button sits below the icon and is pinned to the bottom of the inner layout, so
            // it anchors the bottom row.
            params.addRule(RelativeLayout.BELOW, imageId);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params.bottomMargin = dpToPx(BrowserSession.getContext(), 10);
            params.setMarginEnd(dpToPx(BrowserSession.getContext(), 12));
            params.setMarginStart(dpToPx(BrowserSession.getContext(), 12));
            button.setLayoutParams(params);

            if (settings.getUpperBound() != null) {
                // The upper-bound background color goes into a rounded background with the
                // settings' scale; zero falls back to the same default color used when no
                // upper-bound style is set.
                button.setBackground(createRoundedBackground(
                        settings.getUpperBound().getBackgroundColor() != 0 ? settings.getUpperBound().getBackgroundColor() :
                                0xff3273e4, settings.getScale()));
                // A zero text size falls back to 18sp and a zero text color to white, matching the
                // no-style branch below.
                if (settings.getUpperBound().getTextSize() != 0) {
                    button.setTextSize((float) settings.getUpperBound().getTextSize());
                } else {
                    button.setTextSize(18);
                }
                if (settings.getUpperBound().getTextColor() != 0) {
                    button.setTextColor(settings.getUpperBound().getTextColor());
                } else {
                    button.setTextColor(Color.WHITE);
                }
                if (settings.getUpperBound().getFont() != null){
                    settings.getUpperBound().getFont().changeTypeface(button);
                }
            } else {
                button.setBackground(createRoundedBackground(0xff3273e4, settings.getScale()));
                button.setTextSize(18);
                button.setTextColor(Color.WHITE);
            }
            layout.addView(button);
        }
        TextView contentDescriptionTV = new TextView(BrowserSession.getContext());
        int descriptionId = View.generateViewId();
        {
            contentDescriptionTV.setId(descriptionId);
            android.widget.RelativeLayout.LayoutParams descriptionParams =
                    new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // The description is bounded by three rules: end of the icon, below the title and
            // above the button, so its height is what is left between them; it is cut to three
            // lines.
            descriptionParams.addRule(RelativeLayout.END_OF, imageId);
            descriptionParams.addRule(RelativeLayout.BELOW, titleId);
            descriptionParams.addRule(RelativeLayout.ABOVE, buttonId);
            contentDescriptionTV.setLayoutParams(descriptionParams);
            contentDescriptionTV.setMaxLines(3);
            contentDescriptionTV.setEllipsize(TextUtils.TruncateAt.END);

            // The step style follows the same zero-means-default rule as the title, with 14sp and
            // dark gray as fallbacks.
            if (settings.getStep() != null) {
                if (settings.getStep().getBackgroundColor() != 0) {
                    contentDescriptionTV.setBackgroundColor(settings.getStep().getBackgroundColor());
                }
                if (settings.getStep().getTextSize() != 0) {
                    contentDescriptionTV.setTextSize((float) settings.getStep().getTextSize());
                } else {
                    contentDescriptionTV.setTextSize(14);
                }

                if (settings.getStep().getTextColor() != 0) {
                    contentDescriptionTV.setTextColor(settings.getStep().getTextColor());
                } else {
                    contentDescriptionTV.setTextColor(Color.DKGRAY);
                }
                if (settings.getStep().getFont() != null){
                    settings.getStep().getFont().changeTypeface(contentDescriptionTV);
                }
            } else {
                contentDescriptionTV.setTextSize(14);
                contentDescriptionTV.setTextColor(Color.DKGRAY);
            }
            layout.addView(contentDescriptionTV);
        }
        FrameLayout closeImage = new FrameLayout(BrowserSession.getContext());
        int closeId = View.generateViewId();
        {
            closeImage.setId(closeId);
            // The close area is an empty 20dp square in the top end corner of the inner layout;
            // only its ID is handed on.
            android.widget.RelativeLayout.LayoutParams params =
                    new android.widget.RelativeLayout.LayoutParams(dpToPx(BrowserSession.getContext(), 20),
                            dpToPx(BrowserSession.getContext(), 20));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            closeImage.setLayoutParams(params);
            layout.addView(closeImage);
        }
        TextView addTitleTV = new TextView(BrowserSession.getContext());
        {
            // The label wraps its content in the root's top start corner with 2dp horizontal
            // padding, 12sp text and a white background; it gets no ID and is not part of the
            // ImageRequest.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            addTitleTV.setPadding(dpToPx(BrowserSession.getContext(), 2), 0,
                    dpToPx(BrowserSession.getContext(), 2), 0);
            addTitleTV.setLayoutParams(params);
            addTitleTV.setText(StringDecoder3.decode("", ""));
            addTitleTV.setTextSize(12);
            addTitleTV.setBackground(createBackground(0xFFFFFFFF, 2.0));
            root.addView(addTitleTV);
        }
        // Passes the content view and the generated IDs to the builder; the media, icon and button
        // IDs go through setContainerId, setBorderWidth and setPlaceholderRes.
        holder = new ImageRequest.Builder(contentView).
                setContainerId(mediaID).
                setBorderWidth(imageId).setTitleId(titleId).
                setDescriptionId(descriptionId).
                setPlaceholderRes(buttonId).
                setCloseId(closeId).
                build();
    }

    @Override
    public ImageRequest getPresenter() {
        return holder;
    }
}
