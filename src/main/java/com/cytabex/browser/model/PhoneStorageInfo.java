/*
 * Serializable holder for phone storage figures: used and total size as display strings plus a
 * used percentage.
 */
package com.cytabex.browser.model;

import java.io.Serializable;

public class PhoneStorageInfo implements Serializable {

    private String usedStorageGB;
    private String totalStorageGB;
    private int usedPercentage;

    /**
     * Starts with empty strings and 0, so getters return non-null values before any setter runs.
     */
    public PhoneStorageInfo(){
        this.usedStorageGB = "";
        this.totalStorageGB = "";
        this.usedPercentage = 0;
    }
    public String getTotalStorageGB() {
        return totalStorageGB;
    }

    public int getUsedPercentage() {
        return usedPercentage;
    }

    public String getUsedStorageGB() {
        return usedStorageGB;
    }

    public void setTotalStorageGB(String totalStorageGB) {
        this.totalStorageGB = totalStorageGB;
    }

    /**
     * Stored exactly as given; no clamping is applied.
     */
    public void setUsedPercentage(int usedPercentage) {
        this.usedPercentage = usedPercentage;
    }

    public void setUsedStorageGB(String usedStorageGB) {
        this.usedStorageGB = usedStorageGB;
    }
}
