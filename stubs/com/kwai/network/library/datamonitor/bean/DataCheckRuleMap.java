// Stand-in for the Kwai (Kwai Network) ads SDK's data-monitor rules (not served here): keeps the parsed rule JSON and checks nothing.
package com.kwai.network.library.datamonitor.bean;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class DataCheckRuleMap {

    @Nullable
    private JSONObject json;

    public void parseJson(@Nullable JSONObject json) {
        this.json = json;
    }

    @Nullable
    public JSONObject toJson() {
        return json;
    }
}
