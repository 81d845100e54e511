/*
 * Holds weather for display: a weather code, current, highest and lowest temperatures, city and
 * town names, sunset time and an optional warning. The nested WeatherWarn groups a warning's code,
 * title, description and start and end hours. The shorter constructor leaves city and town null,
 * so readers of those fields must allow for null or call the setters first. toString covers every
 * field except city and town, and prints an empty warning part when none is set.
 */
package com.manage.file.db.bean;

import evlenia.StringCipher;

/**
 * 天气主页天气实体类
 */
public class WeatherInfoBean {
    /**
     * Stored as a raw int; nothing in this class maps it to a condition or icon.
     */
    private int code;// 天气编码
    /**
     * Temperatures are whole numbers, and no unit or range is enforced, so negative values are
     * stored as given.
     */
    private int temp;// 实时温度
    private int max;// 最高温度
    private int min;// 最低温度
    private String city; // 城市名
    private String town; // 城镇名
    private String sunset;// 日落时间
    /**
     * May be null; toString checks for that.
     */
    private WeatherWarn weatherWarn;// 天气预警

    /**
     * Leaves city and town at their default of null.
     */
    public WeatherInfoBean(int code, int temp, int max, int min, String sunset, WeatherWarn weatherWarn) {
        this.code = code;
        this.temp = temp;
        this.max = max;
        this.min = min;
        this.sunset = sunset;
        this.weatherWarn = weatherWarn;
    }

    @Override
    public String toString() {
        // Appends code, temp, max, min and sunset, each after a label from StringCipher.decode,
        // then the warning's own text.
        final StringBuilder sb = new StringBuilder(
                StringCipher.decode(new byte[]{},
                        new byte[]{}));
        sb.append(code);
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{})).append(temp);
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{})).append(max);
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{})).append(min);
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{})).append(sunset)
                .append('\'');
        sb.append(StringCipher.decode(new byte[]{},
                new byte[]{}))
                .append(weatherWarn == null ? ""
                        : weatherWarn.toString());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Full form that also fills city and town; in its parameter order they come between min and
     * sunset.
     */
    public WeatherInfoBean(int code, int temp, int max, int min, String city, String town, String sunset, WeatherWarn weatherWarn) {
        this.code = code;
        this.temp = temp;
        this.max = max;
        this.min = min;
        this.city = city;
        this.town = town;
        this.sunset = sunset;
        this.weatherWarn = weatherWarn;
    }

    public String getCity() {
        return city;
    }

    public int getCode() {
        return code;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getSunset() {
        return sunset;
    }

    public int getTemp() {
        return temp;
    }

    public String getTown() {
        return town;
    }

    public WeatherWarn getWeatherWarn() {
        return weatherWarn;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setWeatherWarn(WeatherWarn weatherWarn) {
        this.weatherWarn = weatherWarn;
    }

    /**
     * Static nested, so a warning can be built without a WeatherInfoBean and later attached or
     * replaced through setWeatherWarn.
     */
    public static class WeatherWarn {
        private String warn_code;// 预警代码
        private String warn_title;// 预警文案
        private String warn_desc;// 预警描述
        /**
         * Plain ints stored as given; nothing here checks their range or that start comes before
         * end.
         */
        private int warn_startHour;
        private int warn_endHour;

        public WeatherWarn(String warn_code, String warn_title, String warn_desc, int warn_startHour, int warn_endHour) {
            this.warn_code = warn_code;
            this.warn_title = warn_title;
            this.warn_desc = warn_desc;
            this.warn_startHour = warn_startHour;
            this.warn_endHour = warn_endHour;
        }

        public String getWarn_code() {
            return warn_code;
        }

        public String getWarn_desc() {
            return warn_desc;
        }

        public int getWarn_endHour() {
            return warn_endHour;
        }

        public int getWarn_startHour() {
            return warn_startHour;
        }

        public String getWarn_title() {
            return warn_title;
        }

        public void setWarn_code(String warn_code) {
            this.warn_code = warn_code;
        }

        public void setWarn_desc(String warn_desc) {
            this.warn_desc = warn_desc;
        }

        public void setWarn_endHour(int warn_endHour) {
            this.warn_endHour = warn_endHour;
        }

        public void setWarn_startHour(int warn_startHour) {
            this.warn_startHour = warn_startHour;
        }

        public void setWarn_title(String warn_title) {
            this.warn_title = warn_title;
        }

        @Override
        public String toString() {
            // Lists all five warning fields in declaration order, closes the three strings with an
            // apostrophe and ends with a brace.
            final StringBuilder sb = new StringBuilder(
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            sb.append(warn_code).append('\'');
            sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .append(warn_title).append('\'');
            sb.append(StringCipher.decode(new byte[]{},
                    new byte[]{})).append(warn_desc)
                    .append('\'');
            sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .append(warn_startHour);
            sb.append(StringCipher.decode(new byte[]{},
                    new byte[]{}))
                    .append(warn_endHour);
            sb.append('}');
            return sb.toString();
        }
    }
}
