/*
 * Immutable description of a search engine: display name, URL and an int icon value, all fixed in
 * the constructor.
 */
package com.cytabex.browser.model;

public class SEEntity {
    private String engineName;
    private String engineUrl;
    private int engineIcon;

    /**
     * The argument order is name, icon, url, which differs from the field order.
     */
    public SEEntity(String engineName, int engineIcon,String engineUrl) {
        this.engineName = engineName;
        this.engineIcon = engineIcon;
        this.engineUrl = engineUrl;
    }

    public int getEngineIcon() {
        return engineIcon;
    }

    public String getEngineName() {
        return engineName;
    }

    public String getEngineUrl() {
        return engineUrl;
    }
}
