/*
 * A title bar view that inflates its own layout and takes its settings from XML attributes: title
 * text, whether the title sits on the left or centered, back icon visibility and image, right
 * icon, text color and action label. The constructor stores each attribute in a field, then
 * initViews looks up the child views and applies those fields to them. The setters later change
 * single parts, looking a child view up again only if its field is still null. By default,
 * pressing the back icon finishes the hosting Activity.
 */
package com.manage.file.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.manage.file.R;

public class BaseTitle extends RelativeLayout {
    public String titleText;
    public boolean showLeftTitle;
    public boolean showBackIcon;
    public int backIconRes;
    public int rightIconRes;
    public int textColor;
    public String actionLabel;
    public ImageView backIcon;
    public TextView centerTitleView;
    public TextView titleView;
    public TextView actionText;
    public ImageView rightIcon;
    public String subtitle;

    public BaseTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.oerbsrow, this);
        // Each attribute is read in its own try block, so a failed read leaves only that field at
        // its Java default and the remaining attributes are still read. The defaults are: title on
        // the left, back icon hidden, no icons (0), and text color -1, which as an ARGB int is
        // opaque white.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.wrsure, 0, 0);
        try {
            this.titleText = typed.getString(R.styleable.wrsure_obsebsbr);

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            this.showLeftTitle = typed.getBoolean(R.styleable.wrsure_trrtrr, true);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            this.showBackIcon = typed.getBoolean(R.styleable.wrsure_turrw, false);

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            this.backIconRes = typed.getResourceId(R.styleable.wrsure_uurorbrsb, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            this.rightIconRes = typed.getResourceId(R.styleable.wrsure_sseuwt, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            this.textColor = typed.getColor(R.styleable.wrsure_tobworee, -1);

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            this.actionLabel = typed.getString(R.styleable.wrsure_uurrbrrt);

        }catch (Exception e){
            e.printStackTrace();
        }

        // initViews runs only after every field has been read, because it copies those fields onto
        // the child views.
        this.initViews();
        typed.recycle();
    }

    /**
     * Chooses which of the two title views carries the text. true fills the left title and hides
     * the centered one, false does the reverse. GONE frees the hidden view's space.
     */
    public void setTitle(String title, boolean showLeft) {
        this.titleText = title;
        if (this.centerTitleView == null) {
            this.centerTitleView = this.findViewById(R.id.rsb);
        }

        if (this.titleView == null) {
            this.titleView = this.findViewById(R.id.srsorwruo);
        }

        this.showLeftTitle = showLeft;
        if (showLeft) {
            this.titleView.setText(this.titleText);
            this.titleView.setVisibility(VISIBLE);
            this.centerTitleView.setVisibility(GONE);
        } else {
            this.centerTitleView.setText(this.titleText);
            this.titleView.setVisibility(GONE);
            this.centerTitleView.setVisibility(VISIBLE);
        }

    }

    public void setBackClickListener(OnClickListener listener) {
        if (this.backIcon == null) {
            this.backIcon = this.findViewById(R.id.eoror);
        }

        this.backIcon.setOnClickListener(listener);
    }

    public void setActionClickListener(OnClickListener listener) {
        if (this.actionText == null) {
            this.actionText = this.findViewById(R.id.rsotrro);
        }

        this.actionText.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        this.rightIconRes = resId;
        if (this.rightIcon == null) {
            this.rightIcon = this.findViewById(R.id.rroooswwr);
        }

        // Resources.getDrawable throws if resId is not a valid drawable. Unlike initViews, this
        // method does not skip an id of 0.
        this.rightIcon.setImageDrawable(this.getContext().getResources().getDrawable(this.rightIconRes));
    }

    public void setRightClickListener(OnClickListener listener) {
        if (this.rightIcon == null) {
            this.rightIcon = this.findViewById(R.id.rroooswwr);
        }

        this.rightIcon.setOnClickListener(listener);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through getResources. The XML
     * attribute path instead stores an already resolved color int.
     */
    public void setTextColor(int color) {
        if (this.centerTitleView == null) {
            this.centerTitleView = this.findViewById(R.id.rsb);
        }

        if (this.titleView == null) {
            this.titleView = this.findViewById(R.id.srsorwruo);
        }

        this.centerTitleView.setTextColor(this.getResources().getColor(color));
        this.titleView.setTextColor(this.getResources().getColor(color));
    }

    public void setBackIcon(@DrawableRes int icon) {
        if (this.backIcon == null) {
            this.backIcon = this.findViewById(R.id.eoror);
        }

        this.backIcon.setImageResource(icon);
    }

    public final void initViews() {
        this.backIcon = this.findViewById(R.id.eoror);
        this.centerTitleView = this.findViewById(R.id.rsb);
        this.titleView = this.findViewById(R.id.srsorwruo);
        this.actionText = this.findViewById(R.id.rsotrro);
        this.rightIcon = this.findViewById(R.id.rroooswwr);
        // A hidden back icon uses INVISIBLE rather than GONE, so it keeps its space in the layout
        // and views placed relative to it do not shift.
        if (this.showBackIcon) {
            this.backIcon.setVisibility(VISIBLE);
        } else {
            this.backIcon.setVisibility(INVISIBLE);
        }

        // The back icon gets this finishing handler until setBackClickListener replaces it. An
        // icon id of 0 leaves the icon without an image.
        this.backIcon.setImageResource(this.backIconRes);
        this.backIcon.setOnClickListener(this::onBackClick);
        if (this.showLeftTitle) {
            this.titleView.setText(this.titleText);
            this.titleView.setVisibility(VISIBLE);
            this.centerTitleView.setVisibility(GONE);
        } else {
            this.centerTitleView.setText(this.titleText);
            this.titleView.setVisibility(GONE);
            this.centerTitleView.setVisibility(VISIBLE);
        }

        this.centerTitleView.setTextColor(this.textColor);
        this.titleView.setTextColor(this.textColor);
        // A value of 0 means no right icon attribute was given, so the image is left as the layout
        // sets it.
        if (this.rightIconRes != 0) {
            this.rightIcon.setImageDrawable(this.getContext().getResources().getDrawable(this.rightIconRes));
        }

        this.actionText.setText(this.actionLabel);
    }

    /**
     * Requires the view's context to be an Activity. With any other context the cast throws
     * ClassCastException.
     */
    private void onBackClick(View v) {
        ((Activity) this.getContext()).finish();
    }
}
