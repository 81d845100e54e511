/*
 * Holds a weather lookup response as a tree of serializable beans. The root wraps one DataBean,
 * which carries a status, a message, a log id and one ResultBean. The ResultBean carries location
 * and timing fields plus one WeatherBean, which holds current conditions, wind, atmosphere,
 * astronomy, an optional warning, a list of daily forecast entries and a list of hourly entries.
 * Every class is a plain mutable holder: its setters store the given reference and its getters
 * return it unchanged, with no validation or copying. Each toString joins decoded label fragments
 * with its field values and calls toString on its nested beans, so printing the root walks the
 * whole tree top-down and needs every nested bean except the warning to be set.
 */
package com.manage.file.db.bean;

import evlenia.StringCipher;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It declares no constructor, so a new instance starts with data null until
 * setData is called.
 */
public class WeatherResultBean implements Serializable {

    /**
     * Prefixes a decoded label fragment to the data bean's text and closes with a brace. Because
     * data.toString() is called directly, printing a root whose data was never set throws
     * NullPointerException instead of printing null.
     */
    @Override
    public String toString() {
        return StringCipher.decode(new byte[]{}, new byte[]{}) + data.toString() + '}';
    }

    /**
     * The only state of the root; the whole response hangs off this one reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's DataBean reference without copying it, so later changes made through that
     * object are visible here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Response envelope that holds an integer status and a message beside the result payload and a
     * log identifier.
     */
    public static class DataBean implements Serializable{
        @Override
        public String toString() {
            // Appends status as a bare number, msg and logId each followed by a single-quote
            // character, and result through its own toString. A null msg or logId prints as the
            // text null, while a null result throws NullPointerException.
            return StringCipher.decode(new byte[]{}, new byte[]{}) + status + StringCipher.decode(new byte[]{}, new byte[]{}) + msg + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + result.toString() + StringCipher.decode(new byte[]{}, new byte[]{}) + logId + '\'' + '}';
        }

        /**
         * Left at 0 when never set, since it is a primitive, so getStatus cannot distinguish an
         * unset status from an explicit 0.
         */
        private int status;
        private String msg;
        private ResultBean result;
        private String logId;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public ResultBean getResult() {
            return result;
        }

        /**
         * Accepts null without complaint, but a null result makes this bean's toString, and
         * therefore the root's, throw NullPointerException.
         */
        public void setResult(ResultBean result) {
            this.result = result;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        /**
         * Location and timing of one lookup, together with the weather payload. The int fields
         * default to 0 and the String fields to null until they are set.
         */
        public static class ResultBean implements Serializable {
            @Override
            public String toString() {
                // Emits fields in declaration order. The String fields pubdate, timeOut, city,
                // town, state, country, region, cncode, currentTime and utc each get a trailing
                // single quote, while cityId, nextTime and showSource print as bare numbers. An
                // unset cityId prints as 0 and an unset city as null. weather is rendered by
                // calling weather.toString(), so a ResultBean without weather throws when printed.
                return StringCipher.decode(new byte[]{}, new byte[]{}) + cityId + StringCipher.decode(new byte[]{}, new byte[]{}) + pubdate + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + timeOut + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + nextTime + StringCipher.decode(new byte[]{}, new byte[]{}) + city + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + town + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + state + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + country + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + region + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + showSource + StringCipher.decode(new byte[]{}, new byte[]{}) + weather.toString() + StringCipher.decode(new byte[]{}, new byte[]{}) + cncode + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + currentTime + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + utc + '\'' + '}';
            }

            private int cityId;
            private String pubdate;
            private String timeOut;
            private int nextTime;
            private String city;
            private String town;
            private String state;
            private String country;
            private String region;
            private int showSource;
            private WeatherBean weather;
            private String cncode;
            private String currentTime;
            private String utc;


            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getPubdate() {
                return pubdate;
            }

            public void setPubdate(String pubdate) {
                this.pubdate = pubdate;
            }

            public String getTimeOut() {
                return timeOut;
            }

            public void setTimeOut(String timeOut) {
                this.timeOut = timeOut;
            }

            public int getNextTime() {
                return nextTime;
            }

            public void setNextTime(int nextTime) {
                this.nextTime = nextTime;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getTown() {
                return town;
            }

            public void setTown(String town) {
                this.town = town;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public int getShowSource() {
                return showSource;
            }

            public void setShowSource(int showSource) {
                this.showSource = showSource;
            }

            public WeatherBean getWeather() {
                return weather;
            }

            /**
             * Stores the reference as given. A WeatherBean set here must have wind, atmosphere and
             * astronomy filled in before anything above it is printed.
             */
            public void setWeather(WeatherBean weather) {
                this.weather = weather;
            }

            public String getCncode() {
                return cncode;
            }

            public void setCncode(String cncode) {
                this.cncode = cncode;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public String getUtc() {
                return utc;
            }

            public void setUtc(String utc) {
                this.utc = utc;
            }

            /**
             * Current conditions plus nested detail beans and two lists. description is an int
             * here, unlike uv_desc, so it is printed as a bare number without a quote.
             */
            public static class WeatherBean implements Serializable {
                /**
                 * Calls toString directly on wind, atmosphere and astronomy, so each must be
                 * non-null. The forecast and hour24_wth lists are appended by string conversion,
                 * so a null list prints null and a set list prints whatever its own toString
                 * yields. For example, with wind, atmosphere and astronomy set and warn null, the
                 * text ends with the warn label and then the closing brace. With atmosphere null,
                 * the call throws NullPointerException before building any text.
                 */
                @Override
                public String toString() {
                    // warn may be null; it is then printed as an empty string
                    return StringCipher.decode(new byte[]{}, new byte[]{}) + wind.toString() + StringCipher.decode(new byte[]{}, new byte[]{}) + temp + StringCipher.decode(new byte[]{}, new byte[]{}) + feels_like + StringCipher.decode(new byte[]{}, new byte[]{}) + uv_index + StringCipher.decode(new byte[]{}, new byte[]{}) + uv_desc + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + max + StringCipher.decode(new byte[]{}, new byte[]{}) + min + StringCipher.decode(new byte[]{}, new byte[]{}) + code + StringCipher.decode(new byte[]{}, new byte[]{}) + description + StringCipher.decode(new byte[]{}, new byte[]{}) + date + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + atmosphere.toString() + StringCipher.decode(new byte[]{}, new byte[]{}) + astronomy.toString() + StringCipher.decode(new byte[]{}, new byte[]{}) + forecast + StringCipher.decode(new byte[]{}, new byte[]{}) + hour24_wth + StringCipher.decode(new byte[]{}, new byte[]{}) + (warn == null ? "" : warn.toString()) + '}';
                }

                /**
                 * Required for printing, because toString dereferences it unconditionally.
                 */
                private WindBean wind;
                private int temp;
                private int feels_like;
                private int uv_index;
                private String uv_desc;
                private int max;
                private int min;
                private int code;
                private int description;
                private String date;
                /**
                 * Like wind, atmosphere and astronomy are dereferenced unconditionally in
                 * toString, so both must be set before the bean is printed.
                 */
                private AtmosphereBean atmosphere;
                private AstronomyBean astronomy;
                /**
                 * The only nested bean that toString tolerates as null.
                 */
                private WarnBean warn;
                /**
                 * The getter and setter pass this list reference through unchanged, so a caller
                 * that mutates the returned list mutates this bean's state. A null list is allowed
                 * and prints as null.
                 */
                private List<ForecastBean> forecast;
                /**
                 * Shares the same pass-through handling as forecast: the stored reference is the
                 * caller's list, and null is accepted.
                 */
                private List<Hour24WthBean> hour24_wth;

                public WindBean getWind() {
                    return wind;
                }

                public void setWind(WindBean wind) {
                    this.wind = wind;
                }

                public int getTemp() {
                    return temp;
                }

                public void setTemp(int temp) {
                    this.temp = temp;
                }

                public int getFeels_like() {
                    return feels_like;
                }

                public void setFeels_like(int feels_like) {
                    this.feels_like = feels_like;
                }

                public int getUv_index() {
                    return uv_index;
                }

                public void setUv_index(int uv_index) {
                    this.uv_index = uv_index;
                }

                public String getUv_desc() {
                    return uv_desc;
                }

                public void setUv_desc(String uv_desc) {
                    this.uv_desc = uv_desc;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public int getDescription() {
                    return description;
                }

                public void setDescription(int description) {
                    this.description = description;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public AtmosphereBean getAtmosphere() {
                    return atmosphere;
                }

                public void setAtmosphere(AtmosphereBean atmosphere) {
                    this.atmosphere = atmosphere;
                }

                public AstronomyBean getAstronomy() {
                    return astronomy;
                }

                public void setAstronomy(AstronomyBean astronomy) {
                    this.astronomy = astronomy;
                }

                public WarnBean getWarn() {
                    return warn;
                }

                public void setWarn(WarnBean warn) {
                    this.warn = warn;
                }

                public List<ForecastBean> getForecast() {
                    return forecast;
                }

                /**
                 * Stores the caller's list itself, so entries added to that list afterwards change
                 * what this bean holds and prints.
                 */
                public void setForecast(List<ForecastBean> forecast) {
                    this.forecast = forecast;
                }

                public List<Hour24WthBean> getHour24_wth() {
                    return hour24_wth;
                }

                /**
                 * Same as setForecast: there is no copy, and a later mutation of the passed list
                 * shows through getHour24_wth and toString.
                 */
                public void setHour24_wth(List<Hour24WthBean> hour24_wth) {
                    this.hour24_wth = hour24_wth;
                }

                /**
                 * Wind reading with speed and direction as ints and cardinal as text.
                 */
                public static class WindBean implements Serializable{

                    @Override
                    public String toString() {
                        // Speed and direction print as bare numbers, or 0 if never set. cardinal
                        // is followed by a single quote and prints null when unset. No field is
                        // dereferenced here, so unset fields print their defaults rather than
                        // throwing.
                        return StringCipher.decode(new byte[]{}, new byte[]{}) + speed + StringCipher.decode(new byte[]{}, new byte[]{}) + direction + StringCipher.decode(new byte[]{}, new byte[]{}) + cardinal + '\'' + '}';
                    }

                    private int speed;
                    private int direction;
                    private String cardinal;

                    public int getSpeed() {
                        return speed;
                    }

                    public void setSpeed(int speed) {
                        this.speed = speed;
                    }

                    public int getDirection() {
                        return direction;
                    }

                    public void setDirection(int direction) {
                        this.direction = direction;
                    }

                    public String getCardinal() {
                        return cardinal;
                    }

                    public void setCardinal(String cardinal) {
                        this.cardinal = cardinal;
                    }
                }

                /**
                 * Two int readings with no range checks. An instance that was never filled prints
                 * 0 for both humidity and visibility.
                 */
                public static class AtmosphereBean implements Serializable{

                    @Override
                    public String toString() {
                        return StringCipher.decode(new byte[]{}, new byte[]{}) + humidity + StringCipher.decode(new byte[]{}, new byte[]{}) + visibility + '}';
                    }

                    private int humidity;
                    private int visibility;

                    public int getHumidity() {
                        return humidity;
                    }

                    public void setHumidity(int humidity) {
                        this.humidity = humidity;
                    }

                    public int getVisibility() {
                        return visibility;
                    }

                    public void setVisibility(int visibility) {
                        this.visibility = visibility;
                    }
                }

                /**
                 * Sunrise and sunset are kept as the raw strings supplied; nothing in this class
                 * parses them or checks their format.
                 */
                public static class AstronomyBean implements Serializable{

                    @Override
                    public String toString() {
                        // Each value is followed by a single quote, and a null value prints as the
                        // text null rather than throwing.
                        return StringCipher.decode(new byte[]{}, new byte[]{}) + sunrise + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + sunset + '\'' + '}';
                    }

                    private String sunrise;
                    private String sunset;

                    public String getSunrise() {
                        return sunrise;
                    }

                    public void setSunrise(String sunrise) {
                        this.sunrise = sunrise;
                    }

                    public String getSunset() {
                        return sunset;
                    }

                    public void setSunset(String sunset) {
                        this.sunset = sunset;
                    }
                }

                /**
                 * Warning details. code is a String here, unlike the int code fields of
                 * WeatherBean and ForecastBean, so it is quoted when printed.
                 */
                public static class WarnBean implements Serializable{

                    @Override
                    public String toString() {
                        // title and desc are quoted like code, while startHour and endHour print
                        // as bare ints. Nothing checks that startHour comes before endHour or lies
                        // in any range.
                        return StringCipher.decode(new byte[]{}, new byte[]{}) + code + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + title + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + desc + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + startHour + StringCipher.decode(new byte[]{}, new byte[]{}) + endHour + '}';
                    }

                    private String code;
                    private String title;
                    private String desc;
                    private int startHour;
                    private int endHour;

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public int getStartHour() {
                        return startHour;
                    }

                    public void setStartHour(int startHour) {
                        this.startHour = startHour;
                    }

                    public int getEndHour() {
                        return endHour;
                    }

                    public void setEndHour(int endHour) {
                        this.endHour = endHour;
                    }
                }

                /**
                 * One daily forecast entry, as held in WeatherBean's forecast list; only day and
                 * date are strings.
                 */
                public static class ForecastBean implements Serializable{

                    @Override
                    public String toString() {
                        // Prints fields in declaration order with only day and date quoted. Every
                        // field is a primitive or a String, so this toString does not dereference
                        // anything, and an empty entry shows 0 for each number and null for each
                        // string.
                        return StringCipher.decode(new byte[]{}, new byte[]{}) + max + StringCipher.decode(new byte[]{}, new byte[]{}) + min + StringCipher.decode(new byte[]{}, new byte[]{}) + day + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + date + '\'' + StringCipher.decode(new byte[]{}, new byte[]{}) + code + StringCipher.decode(new byte[]{}, new byte[]{}) + wspd + StringCipher.decode(new byte[]{}, new byte[]{}) + direction + StringCipher.decode(new byte[]{}, new byte[]{}) + daycode + StringCipher.decode(new byte[]{}, new byte[]{}) + nightcode + '}';
                    }

                    private int max;
                    private int min;
                    private String day;
                    private String date;
                    private int code;
                    private int wspd;
                    private int direction;
                    private int daycode;
                    private int nightcode;

                    public int getMax() {
                        return max;
                    }

                    public void setMax(int max) {
                        this.max = max;
                    }

                    public int getMin() {
                        return min;
                    }

                    public void setMin(int min) {
                        this.min = min;
                    }

                    public String getDay() {
                        return day;
                    }

                    public void setDay(String day) {
                        this.day = day;
                    }

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public int getCode() {
                        return code;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public int getWspd() {
                        return wspd;
                    }

                    public void setWspd(int wspd) {
                        this.wspd = wspd;
                    }

                    public int getDirection() {
                        return direction;
                    }

                    public void setDirection(int direction) {
                        this.direction = direction;
                    }

                    public int getDaycode() {
                        return daycode;
                    }

                    public void setDaycode(int daycode) {
                        this.daycode = daycode;
                    }

                    public int getNightcode() {
                        return nightcode;
                    }

                    public void setNightcode(int nightcode) {
                        this.nightcode = nightcode;
                    }
                }

                /**
                 * One hourly entry in WeatherBean's hour24_wth list. Its toString sits after the
                 * accessors but prints the fields in declaration order.
                 */
                public static class Hour24WthBean implements Serializable{

                    private int temp;
                    private int code;
                    private int prec;
                    private int wspd;
                    private int direction;
                    /**
                     * The only double in the tree. String concatenation renders it through
                     * Double.toString, so a whole value such as 1013 prints as 1013.0 and an unset
                     * value prints as 0.0.
                     */
                    private double mslp;
                    private String hour;

                    public int getTemp() {
                        return temp;
                    }

                    public void setTemp(int temp) {
                        this.temp = temp;
                    }

                    public int getCode() {
                        return code;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public int getPrec() {
                        return prec;
                    }

                    public void setPrec(int prec) {
                        this.prec = prec;
                    }

                    public int getWspd() {
                        return wspd;
                    }

                    public void setWspd(int wspd) {
                        this.wspd = wspd;
                    }

                    public int getDirection() {
                        return direction;
                    }

                    public void setDirection(int direction) {
                        this.direction = direction;
                    }

                    public double getMslp() {
                        return mslp;
                    }

                    public void setMslp(double mslp) {
                        this.mslp = mslp;
                    }

                    public String getHour() {
                        return hour;
                    }

                    public void setHour(String hour) {
                        this.hour = hour;
                    }

                    @Override
                    public String toString() {
                        // Quotes only hour, which prints null when unset. All other values are
                        // primitives and print their defaults, so this call dereferences no field
                        // and never depends on setters having been called.
                        return StringCipher.decode(new byte[]{}, new byte[]{}) + temp + StringCipher.decode(new byte[]{}, new byte[]{}) + code + StringCipher.decode(new byte[]{}, new byte[]{}) + prec + StringCipher.decode(new byte[]{}, new byte[]{}) + wspd + StringCipher.decode(new byte[]{}, new byte[]{}) + direction + StringCipher.decode(new byte[]{}, new byte[]{}) + mslp + StringCipher.decode(new byte[]{}, new byte[]{}) + hour + '\'' + '}';
                    }
                }
            }
        }
    }
}
