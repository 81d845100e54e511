/*
 * Mutable record of one web page: id, snapshot bitmap, title, site and a privacy flag; only the id
 * is set by the constructor, the rest through setters.
 */
package com.cytabex.browser.model;

import android.graphics.Bitmap;

public class WebsiteInfo {

    private int webPageId;
    private Bitmap Bitmap;
    private String webPageTitle;
    private String webPageSite;

    private boolean isPrivacy;

    public WebsiteInfo() {
        webPageId = generateUniqueId();
    }

    /**
     * Adds a random 0 to 9999 to the current millisecond time reduced modulo Integer.MAX_VALUE;
     * for example 1000000000000 % 2147483647 is 1420104145, and adding 5000 gives 1420109145.
     */
    private int generateUniqueId() {
        long currentTime = System.currentTimeMillis();
        int randomValue = (int) (Math.random() * 10000);
        int uniqueId = (int) (currentTime % 2147483647L) + randomValue;
        return uniqueId;
    }

    public float getBitmapRatio() {
        // Height divided by width, or 1 when no bitmap is set; a bitmap 1080 wide and 1920 high
        // gives about 1.78.
        return Bitmap==null?1f:Bitmap.getHeight()*1.0f/Bitmap.getWidth();
    }


    public Bitmap getBitmap() {
        return Bitmap;
    }

    public int getWebPageId() {
        return webPageId;
    }

    public String getWebPageSite() {
        return webPageSite;
    }

    public String getWebPageTitle() {
        return webPageTitle;
    }

    public boolean isPrivacy() {
        return isPrivacy;
    }

    public void setBitmap(Bitmap bitmap) {
        Bitmap = bitmap;
    }

    public void setPrivacy(boolean privacy) {
        isPrivacy = privacy;
    }

    public void setWebPageSite(String webPageSite) {
        this.webPageSite = webPageSite;
    }

    public void setWebPageTitle(String webPageTitle) {
        this.webPageTitle = webPageTitle;
    }
}
