/*
 * Holds per-category notification levels and last-show timestamps for categories such as news,
 * battery, game and novel. Levels start from field defaults and are replaced either from a
 * cloud-supplied list of LevelBean entries (initDataByCloud) or from saved preferences
 * (initDataBySp). Every setter and every reduce method writes the new level back to Prefs2, so
 * both load paths see the latest value. Each reduce call lowers one category's level by one and
 * stamps that category's last-show time with the current clock; LevelBean entries sort by level,
 * highest first.
 */
package com.manage.file.db.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import evlenia.Analytics2;
import evlenia.Prefs2;
import evlenia.StringCipher;

import java.io.Serializable;
import java.util.List;

/**
 * 提醒频次配置
 */
public class NotifyTypeBean implements Serializable {

    /**
     * Category keys compared with LevelBean.type in initDataByCloud and getUrl; each is decoded
     * once, when the class is initialised.
     */
    public static final String TYPE_NEWS = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_MY = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_PROCESS = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_BATTERY = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_CUSTOM = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_QUIZ = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_PRIVACY = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_GAME = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_AI_DEVICE = StringCipher.decode(new byte[]{},
            new byte[]{});
    public static final String TYPE_GAME_SDK = StringCipher.decode(new byte[]{}, new byte[]{});
    //小说
    public static final String TYPE_NOVEL = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String DEFUALT = StringCipher.decode(new byte[]{},
            new byte[]{});
    /**
     * Gson fills this from the JSON key "data"; initDataByCloud also replaces it with the list it
     * receives, so it is null until one of those happens.
     */
    @SerializedName(value = "data")
    private List<LevelBean> data;

    /**
     * In-memory starting levels, used until an init method overwrites them; initDataBySp passes
     * the same numbers (10, 8 or 0) as the fallback for each key.
     */
    private int newsLevel = 10;
    private int processLevel = 8;
    private int batteryLevel = 8;
    private int privacyLevel = 8;
    private int gameLevel = 8;
    private int gameSdkLevel = 0;
    //自定义链接
    private int customLevel = 0;
    //有奖问卷
    private int quizLevel = 0;
    //ai设备
    private int aiDeviceLevel = 0;
    //小说
    private int novelLevel = 0;

    //分类的上次展示时间
    public long newsLastShowTime = 0;
    /**
     * Public timestamps in epoch milliseconds: 0 until initLastShowTime loads them, then
     * overwritten by the matching reduce method.
     */
    public long processLastShowTime = 0;
    public long batteryLastShowTime = 0;
    public long customLastShowTimel = 0;
    public long quizLastShowTime = 0;
    public long privacyLastShowTime = 0;
    public long gameLastShowTime = 0;
    public long gameSDKLastShowTime = 0;
    public long aiDeviceLastShowTime = 0;
    public long novelLastShowTime = 0;

    public NotifyTypeBean() {
    }

    //通过云控制的初始化数据
    public void initDataByCloud(List<LevelBean> dto) {
        // The list is stored even when null, so getData mirrors exactly what the last cloud call
        // passed in.
        data = dto;
        if (data != null) {
            // Entries are applied in list order, so if one type appears twice the later entry's
            // level is the one kept and persisted; types matching no constant are skipped.
            for (int i = 0; i < data.size(); i++) {
                LevelBean bean = data.get(i);
                String type = bean.type;
                // equals is called on the entry's type, so an element with a null type throws
                // NullPointerException, which this method does not catch.
                if (type.equals(TYPE_NEWS)) {
                    // Going through the setters rather than the fields means every cloud level is
                    // also written to preferences.
                    setNewsLevel(bean.getLevel());
                } else if (type.equals(TYPE_PROCESS)) {
                    setProcessLevel(bean.getLevel());
                } else if (type.equals(TYPE_BATTERY)) {
                    setBatteryLevel(bean.getLevel());
                } else if (type.equals(TYPE_PRIVACY)) {
                    setPrivacyLevel(bean.getLevel());
                } else if (type.equals(TYPE_GAME)) {
                    setGameLevel(bean.getLevel());
                } else if (type.equals(TYPE_GAME_SDK)) {
                    setGameSDKLevel(bean.getLevel());
                } else if (type.equals(TYPE_QUIZ)) {
                    setQuizLevel(bean.getLevel());
                } else if (type.equals(TYPE_CUSTOM)) {
                    setCustomLevel(bean.getLevel());
                } else if (type.equals(TYPE_AI_DEVICE)) {
                    setAiDeviceLevel(bean.getLevel());
                } else if (type.equals(TYPE_NOVEL)) {
                    setNovelLevel(bean.getLevel());
                }
            }
        }
        // Runs whether or not the list was null, so a cloud init always reloads every saved
        // timestamp as well.
        initLastShowTime();
    }

    /**
     * 通过sp初始化数据
     */
    public void initDataBySp() {
        try {
            // Each read is cast to Integer; a stored value of another type throws
            // ClassCastException, caught below, leaving the fields already read updated and the
            // rest at their previous values.
            newsLevel = (Integer) Prefs2.get(
                    Analytics2.context,
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    10);
            processLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    8);
            batteryLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{}, new byte[]{}), 8);
            privacyLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{}, new byte[]{}), 8);
            gameLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{}, new byte[]{}), 8);
            gameSdkLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{},
                            new byte[]{}), 0);
            aiDeviceLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{},
                            new byte[]{}), 0);
            novelLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{},
                            new byte[]{}), 0);
            quizLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            customLevel = (Integer) Prefs2.get(Analytics2.context,
                    StringCipher.decode(new byte[]{},
                            new byte[]{}), 0);
        } catch (Exception e) {
            // Failures are only printed, so callers get no signal and keep whatever levels were in
            // place.
            e.printStackTrace();
        }

    }

    /**
     * 初始化最后通知时间
     */
    public void initLastShowTime() {
        try {
            // Every timestamp read passes Analytics2.firstLaunchTime as the default, so a category
            // with no saved time gets the first-launch time instead of 0.
            gameLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime);//游戏
            gameSDKLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime); //游戏sdk
            aiDeviceLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime); //ai设备
            novelLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime); //小说
            privacyLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}),
                    Analytics2.firstLaunchTime); //隐私保护
            newsLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime); //新闻
            processLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime);
            batteryLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime); //电池
            customLastShowTimel = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}),
                    Analytics2.firstLaunchTime); //自定义
            quizLastShowTime = (Long) Prefs2.get(Analytics2.context, StringCipher.decode(new byte[]{},
                    new byte[]{}), Analytics2.firstLaunchTime); //问卷
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One category's cloud entry; Gson maps the JSON keys type, level, lastTime and url, and the
     * Comparable implementation lets a list of entries be sorted by priority.
     */
    public static class LevelBean implements Comparable<LevelBean>{
        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "level")
        private int level;
        @SerializedName(value = "lastTime")
        private long lastTime;
        @SerializedName(value = "url")
        private String url;

        public String getUrl(){
            // An empty or null url is filled lazily: for two specific types it is read from the
            // settings store with "" as the default and cached in the field; any other type gets
            // the url back unchanged.
            if(TextUtils.isEmpty(url)){
                // equals is called on type here too, so a null type with an empty url throws
                // NullPointerException.
                if(type.equals(StringCipher.decode(new byte[]{}, new byte[]{}))){
                    // If the settings value is also empty, url stays empty and the lookup repeats
                    // on the next call.
                    url = Analytics2.getSettings().getString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
                }else if(type.equals(StringCipher.decode(new byte[]{}, new byte[]{}))){
                    url = Analytics2.getSettings().getString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
                }
            }
            return url;
        }

        public LevelBean() {
        }

        public LevelBean(String type, int level) {
            this.type = type;
            this.level = level;
        }

        public LevelBean(String type, int level, long lastTime) {
            this.type = type;
            this.level = level;
            this.lastTime = lastTime;
        }

        public long getLastTime() {
            return lastTime;
        }

        public int getLevel() {
            return level;
        }

        public String getType() {
            return type;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Builds a debug string with the type in quotes, then level and lastTime, closed by a
            // brace.
            return StringCipher.decode(new byte[]{}, new byte[]{}) + type + '\''
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + level + StringCipher.decode(new byte[]{},
                    new byte[]{}) + lastTime + '}';
        }

        public void setUrl(String u){
            url = u;
        }

        /**
         * 按级别降序排列，级别相同时上次时间较早的排在前面
         */
        @Override
        public int compareTo(LevelBean o) {
            // Example: levels 5 vs 3 give 3 - 5 = -2, so the level-5 entry sorts first; equal
            // levels with this.lastTime 100 and o.lastTime 200 give 200 - 100 > 0, returning -1,
            // so the earlier time sorts first.
            if(o.getLevel() - getLevel() == 0){
                if(o.getLastTime() - getLastTime() > 0){
                    return -1;
                }else{
                    return 1;
                }
            }
            return o.getLevel() - getLevel();
        }
    }

    /**
     * Returns the stored list itself, so changes made by a caller are seen by this bean.
     */
    public List<LevelBean> getData() {
        return data;
    }

    /**
     * Like every level setter here, this stores the value in preferences under the category's key
     * and in the field, so a later initDataBySp brings it back.
     */
    public void setAiDeviceLevel(int aiDeviceLevel) {
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), aiDeviceLevel);
        this.aiDeviceLevel = aiDeviceLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), this.batteryLevel);
    }

    public void setCustomLevel(int customLevel) {
        this.customLevel = customLevel;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), customLevel);
    }

    public void setGameLevel(int gameLevel) {
        this.gameLevel = gameLevel;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), gameLevel);
    }

    public int getNewsLevel() {
        return newsLevel;
    }

    public void setNewsLevel(int newsLevel) {
        this.newsLevel = newsLevel;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), newsLevel);
    }

    public int getProcessLevel() {
        return processLevel;
    }

    public void setProcessLevel(int processLevel) {
        this.processLevel = processLevel;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), processLevel);
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getPrivacyLevel() {
        return privacyLevel;
    }

    public void setPrivacyLevel(int privacyLevel) {
        this.privacyLevel = privacyLevel;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), this.privacyLevel);
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public int getCustomLevel() {
        return customLevel;
    }

    public int getGameSdkLevel() {
        return gameSdkLevel;
    }

    /**
     * The method initDataByCloud calls for the game SDK entry; it updates the gameSdkLevel field
     * read by getGameSdkLevel.
     */
    public void setGameSDKLevel(int level) {
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), level);
        gameSdkLevel = level;
    }

    public void setNovelLevel(int novelLevel) {
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), novelLevel);
        this.novelLevel = novelLevel;
    }

    public int getQuizLevel() {
        return quizLevel;
    }

    public void setQuizLevel(int quizLevel) {
        this.quizLevel = quizLevel;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), this.quizLevel);
    }

    public int getAiDeviceLevel() {
        return aiDeviceLevel;
    }

    public int getNovelLevel() {
        return novelLevel;
    }

    /**
     * Each reduce method lowers the level by one, records now as the last show and persists only
     * the level; the timestamp is held in memory until initLastShowTime reads the stored copy
     * again.
     */
    public void reduceNewsLevel() {
        // There is no lower bound, so repeated calls take the level below zero: from the default
        // 10, eleven calls leave -1.
        this.newsLevel--;
        newsLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), newsLevel);
    }

    public void reduceProcessLevel() {
        this.processLevel--;
        processLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), processLevel);
    }

    /**
     * Stamping the time before the decrement has the same outcome as the order used elsewhere,
     * since neither step reads the other's field.
     */
    public void reduceBatteryLevel() {
        batteryLastShowTime = System.currentTimeMillis();
        this.batteryLevel--;
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), batteryLevel);
    }

    public void reducePrivacyLevel() {
        this.privacyLevel--;
        privacyLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), privacyLevel);
    }

    public void reduceGameLevel() {
        this.gameLevel--;
        gameLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), gameLevel);
    }

    public void reduceGameSDKLevel() {
        // gameSdkLevel defaults to 0, so without a cloud or saved value one call already makes it
        // -1.
        this.gameSdkLevel--;
        gameSDKLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), gameSdkLevel);
    }

    /**
     * Same pattern for the AI-device category: decrement, stamp aiDeviceLastShowTime, persist the
     * new level.
     */
    public void reduceAiDeviceLevel(){
        this.aiDeviceLevel--;
        aiDeviceLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), aiDeviceLevel);
    }

    public void reduceQuizLevel() {
        this.quizLevel--;
        quizLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), quizLevel);
    }

    public void reduceCustomLevel() {
        this.customLevel--;
        // Updates customLastShowTimel, the spelling the field is declared with; initLastShowTime
        // loads the same field.
        customLastShowTimel = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), customLevel);
    }

    /**
     * Same pattern for novels, the last category in the cloud type checks; novelLevel defaults to
     * 0, so without a cloud or saved value the first call gives -1.
     */
    public void reduceNovelLevel(){
        this.novelLevel--;
        novelLastShowTime = System.currentTimeMillis();
        Prefs2.put(Analytics2.context,StringCipher.decode(new byte[]{},
                new byte[]{}), novelLevel);
    }

}
