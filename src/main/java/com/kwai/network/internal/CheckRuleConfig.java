/*
 * Builds one shared DataCheckRuleMap from embedded JSON when the class loads, and exposes it
 * through INSTANCE and getRuleMap. The knAdInfo checkpoint flags ad info that lacks a creative id,
 * a non-zero price, a video URL, knPackInfo.riaidBase64Str or valid tracking info. The tracking
 * checks delegate to named common rule groups.
 */
package com.kwai.network.internal;

import com.kwai.network.library.datamonitor.bean.DataCheckRuleMap;

import evlenia.NonNullValue;

import org.json.JSONObject;

public final class CheckRuleConfig {
    @NonNullValue
    public static final CheckRuleConfig INSTANCE = new CheckRuleConfig();

    @NonNullValue
    public static final DataCheckRuleMap ruleMap;

    @NonNullValue
    public final DataCheckRuleMap getRuleMap() {
        return ruleMap;
    }

    static {
        try {
            DataCheckRuleMap map = new DataCheckRuleMap();
            // Scripts name rule groups as strings: checkByRule("adTrackInfo","trackInfoRules")
            // refers to trackInfoRules, which in turn uses trackUrlRules. A group key and every
            // script naming it must therefore change together.
            map.parseJson(new JSONObject("{\n    \"commonRules\":{\n        \"trackInfoRules\":{\n            \"ruleMap\":{\n                \"no_track_info\":{\n                    \"conditionScript\":\"checkByRule(\\\"adTrackUrl\\\",\\\"trackUrlRules\\\")\"\n                }\n            }\n        },\n        \"trackUrlRules\":{\n            \"ruleMap\":{\n                \"no_track_info\":{\n                    \"conditionScript\":\"isUrlNotValid(\\\".url\\\")\"\n                }\n            }\n        }\n    },\n    \"checkPoint\":{\n        \"knAdInfo\":{\n            \"ruleMap\":{\n                \"no_creative_id\":{\n                    \"conditionScript\":\"isNullOrEmpty(\\\".creativeId\\\")\"\n                },\n                \"no_price\":{\n                    \"conditionScript\":\"isNullOrEmpty(\\\".price\\\")||visit(\\\".price\\\")==\\\"0\\\"\"\n                },\n                \"no_video_url\":{\n                    \"conditionScript\":\"isNullOrEmpty(\\\"knPackInfo.videoInfo.cdn.url\\\")\"\n                },\n                \"no_default_riaid\":{\n                    \"conditionScript\":\"isNullOrEmpty(\\\"knPackInfo.riaidBase64Str\\\")\"\n                },\n                \"no_track_info\":{\n                    \"conditionScript\":\"checkByRule(\\\"adTrackInfo\\\",\\\"trackInfoRules\\\")\"\n                }\n            }\n        }\n    }\n}"));
            ruleMap = map;
        } catch (Throwable thrown) {
            // JSONObject throws a checked exception, which a static initializer cannot declare. A
            // parse failure therefore surfaces as ExceptionInInitializerError, unless it is
            // already an Error, and later uses of the class throw NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
