// Stand-in for the TopOn (AnyThink) SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    private View titleView;
    private View descView;
    private View iconView;
    private View mainImageView;
    private View ctaView;
    private View adFromView;
    private List<View> clickViewList = new ArrayList<>();
    private FrameLayout.LayoutParams choiceViewLayoutParams;

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getDescView() {
        return descView;
    }

    public void setDescView(View descView) {
        this.descView = descView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getMainImageView() {
        return mainImageView;
    }

    public void setMainImageView(View mainImageView) {
        this.mainImageView = mainImageView;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }

    public View getAdFromView() {
        return adFromView;
    }

    public void setAdFromView(View adFromView) {
        this.adFromView = adFromView;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.choiceViewLayoutParams = layoutParams;
    }
}
