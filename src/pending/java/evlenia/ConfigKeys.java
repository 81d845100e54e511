/*
 * Names the keys of a custom property configuration file and offers static helpers that read typed
 * values from it. Each getter calls ConfigReader.parse with CONFIG_FILE_NAME on every call, then
 * asks the result for the key with the caller's default, so no parsed state is held here.
 */
package evlenia;

public class ConfigKeys {
    public static final String WEATHER_URL_KEY = "k_weather_url";
    public static final String CONSTELLATION_URL_KEY = "k_constellation_url";
    public static final String FORTUNE_URL_KEY = "k_fortune_url";
    public static final String DIVINATION_NEWS_URL_KEY = "k_divination_news_url";
    public static final String ACCOUNT_URL_KEY = "k_account_url";
    /**
     * The property file every getter reads; the URL and option keys above and below are looked up
     * in it.
     */
    public static final String CONFIG_FILE_NAME = "com.cytabex.browser_custom_config.prop";

    public static final String FAKE_IP_KEY = "k_fake_ip";

    public static final String AI_SUGGESTION_URL_KEY = "key_ai_suggestion_url";
    public static final String RECOMMEND_CONSULT_NEWS_URL_KEY = "key_recommend_consult_news_url";
    public static final String NOTIFY_LEVEL_JSON_KEY = "k_notify_level_json";
    public static final String MEDIA_URL_KEY = "k_media_url";
    public static final String PUSH_URL_KEY = "k_push_url";


    /**
     * 从配置文件中读取int
     */
    public static int getInt(String key, int defValue){
        // Parses the file again on each call; whether parsing is cached depends on ConfigReader.
        return ConfigReader.parse(CONFIG_FILE_NAME).getInt(key, defValue);
    }

    /**
     * 从配置文件中读取string
     */
    public static String getString(String key, String defValue){
        return ConfigReader.parse(CONFIG_FILE_NAME).getString(key, defValue);
    }

    /**
     * 从配置文件中读取boolean
     */
    public static boolean getBoolean(String key, boolean defValue){
        return ConfigReader.parse(CONFIG_FILE_NAME).getBoolean(key, defValue);
    }

    /**
     * Makes the same call as getString, so the two methods are interchangeable.
     */
    public static String getStringOrDefault(String key,String defValue){
        return ConfigReader.parse(CONFIG_FILE_NAME).getString(key,defValue);
    }


}
