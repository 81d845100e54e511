/*
 * Has the same fields as MediaNotifyItemBean but reports ITEM_DAILY_NEWS_HEADER, so a list can
 * treat it as a header.
 */
package com.manage.file.db.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MediaNotifyItemHeaderBean extends MediaNotifyItemBean implements Serializable, DailyNewsType {
    public MediaNotifyItemHeaderBean() {
        super();
    }

    @Override
    public int getItemDailyNewsType() {
        return ITEM_DAILY_NEWS_HEADER;
    }

}
