/*
 * Room entity for one visited page, keyed by URL, with an open time used to order history newest
 * first.
 */
package com.cytabex.browser.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HistoryBean {
    @ColumnInfo(name = "page_title")
    public String pageTitle;

    @PrimaryKey
    @ColumnInfo(name = "page_url")
    @NonNull
    public String pageUrl;

    @ColumnInfo(name = "open_time")
    public long openTime;
}
