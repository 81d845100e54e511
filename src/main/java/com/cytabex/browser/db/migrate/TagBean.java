/*
 * Gson model of one bookmark tree node; folders carry children, leaves carry a url.
 */
package com.cytabex.browser.db.migrate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagBean {

    @SerializedName("date_added")
    public String date;

    public List<TagBean> children;

    public String name;

    public String url;

}
