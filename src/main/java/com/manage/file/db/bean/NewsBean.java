/*
 * Holds one news entry: link, image, title, branding, tag and a visibleEvent string. The
 * constructor sets them all together and setters can change them. It is Serializable so it can be
 * stored or passed as a whole, and toString writes every field in constructor order for logging.
 */
package com.manage.file.db.bean;

import evlenia.StringCipher;

import java.io.Serializable;

/**
 * Every field is a String, so default serialization can write all of them.
 */
public class NewsBean implements Serializable {
    private String url;
    private String img;
    private String title;

    private String branding;// 品牌
    private String tag;// 标签

    /**
     * Kept as a plain string; nothing in this class reads or interprets it.
     */
    private String visibleEvent;

    /**
     * Arguments map one to one onto the fields in the same order, with no checks.
     */
    public NewsBean(String url, String img, String title, String branding, String tag,
                    String visibleEvent) {
        this.url = url;
        this.img = img;
        this.title = title;
        this.branding = branding;
        this.tag = tag;
        this.visibleEvent = visibleEvent;
    }

    public String getBranding() {
        return branding;
    }

    public String getImg() {
        return img;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVisibleEvent() {
        return visibleEvent;
    }

    public void setBranding(String branding) {
        this.branding = branding;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisibleEvent(String visibleEvent) {
        this.visibleEvent = visibleEvent;
    }

    @Override
    public String toString() {
        // Starts with a label from StringCipher.decode, appends each field after its own label
        // with a closing apostrophe, and ends with a brace; null fields appear as null.
        final StringBuilder sb = new StringBuilder(
                StringCipher.decode(new byte[]{},
                        new byte[]{}));
        sb.append(url).append('\'');
        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(img).append('\'');
        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(title).append('\'');
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{})).append(branding)
                .append('\'');
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{})).append(tag)
                .append('\'');
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{})).append(visibleEvent)
                .append('\'');
        sb.append('}');
        return sb.toString();
    }
}
