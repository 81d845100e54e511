/*
 * Lets a list tell plain items from header items by an int type code.
 */
package com.manage.file.db.bean;

/**
 * 此类用于实现不同样式
 */
public interface DailyNewsType {
    int ITEM_DAILY_NEWS_NORMAL = 0;
    int ITEM_DAILY_NEWS_HEADER = 1;

    int getItemDailyNewsType();
}
