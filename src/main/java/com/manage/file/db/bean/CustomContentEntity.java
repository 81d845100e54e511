/*
 * Carries one content card's title, description, image address, target address and type. All five
 * are strings set by the constructor and can be changed through setters. Being Serializable, it
 * can be written whole into a Bundle or Intent extra, and toString renders all five fields for
 * logging.
 */
package com.manage.file.db.bean;

import evlenia.StringCipher;

import java.io.Serializable;

/**
 * Default serialization needs every field to be serializable; all five here are String.
 */
public class CustomContentEntity implements Serializable {
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String des;
    /**
     * 图片地址url
     */
    private String img_url;
    /**
     * 加载地址url
     */
    private String url;
    /**
     * 类型
     */
    private String type;

    /**
     * Stores the five values as given, including null, with no checks.
     */
    public CustomContentEntity(String title, String des, String img_url, String url, String type) {
        this.title = title;
        this.des = des;
        this.img_url = img_url;
        this.url = url;
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Each value follows a label from StringCipher.decode and is closed by an apostrophe, and
        // a final brace ends the text; a null field appears as the word null.
        return StringCipher.decode(
                new byte[]{}, new byte[]{}) + title
                + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + des + '\''
                + StringCipher.decode(new byte[]{},
                new byte[]{}) + img_url + '\'' + StringCipher.decode(
                new byte[]{}, new byte[]{}) + url + '\'' + StringCipher.decode(
                new byte[]{}, new byte[]{}) + type + '\'' + '}';
    }
}
