/*
 * Holds one media entry for a daily news list: link, cover image, name, description, duration text
 * and a shown flag. Through DailyNewsType it reports the normal item type.
 * MediaNotifyItemHeaderBean reuses all these fields but reports the header type instead.
 */
package com.manage.file.db.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MediaNotifyItemBean implements Serializable, DailyNewsType {
    private String url;
    private String cover;
    private String name;
    private String description;
    /**
     * Defaults to false until setDisplayed changes it.
     */
    private boolean isDisplayed;
    private String durationText;

    public boolean isDisplayed() {
        return isDisplayed;
    }

    public void setDisplayed(boolean displayed) {
        isDisplayed = displayed;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int getItemDailyNewsType() {
        return ITEM_DAILY_NEWS_NORMAL;
    }
}
