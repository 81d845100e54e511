/*
 * Collects analytics fields for one request into a flat event object and passes it to the
 * BreadcrumbManager singleton. Callers either fill an EventBuilder through chained setters, or
 * call one of its report methods. Each report method copies a chosen subset of fields from a
 * RequestInfo, computes a time offset from SystemClock.elapsedRealtime(), calls build() and hands
 * the resulting ReportEvent to one specific BreadcrumbManager method. The ReportEvent constructor
 * copies every builder field once, so the event holds the values present at build time. Builder
 * fields are never cleared, so values left by an earlier report call on the same builder stay in
 * later events unless that later call overwrites them.
 */
package evlenia;

import android.os.SystemClock;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

/**
 * Plain data holder whose public fields mirror EventBuilder one for one. Nothing here validates or
 * defaults them, so strings that were never set stay null and numbers that were never set stay
 * zero.
 */
public final class ReportEvent {
    public String deviceId;
    public String key;
    public String userAgent;
    public String action;
    public String host;
    public String query;
    public String group;
    public long elapsed;
    public long timestamp;
    public int eventType;
    public String referrer;
    public int priority;
    public String data;
    public String content;
    public String path;
    public String source;
    public String locale;
    public String region;
    public String extraData;
    public double score;
    public String label;
    public int retryCount;
    public String sessionId;
    public String extraInfo;
    public String detail;

    /**
     * Copies all 25 builder fields. The static getters and the direct field reads used for path
     * through label read the same fields, so either style gives the same value. Setter calls made
     * on the builder after this do not change an event that is already built.
     */
    public ReportEvent(EventBuilder builder) {
        this.deviceId = EventBuilder.getDeviceId(builder);
        this.key = EventBuilder.getKey(builder);
        this.userAgent = EventBuilder.getUserAgent(builder);
        this.action = EventBuilder.getAction(builder);
        this.host = EventBuilder.getHost(builder);
        this.query = EventBuilder.getQuery(builder);
        this.group = EventBuilder.getGroup(builder);
        this.elapsed = EventBuilder.getElapsed(builder);
        this.timestamp = EventBuilder.getTimestamp(builder);
        this.eventType = EventBuilder.getEventType(builder);
        this.referrer = EventBuilder.getReferrer(builder);
        this.priority = EventBuilder.getPriority(builder);
        this.data = EventBuilder.getData(builder);
        this.content = EventBuilder.getContent(builder);
        this.path = builder.path;
        this.source = builder.source;
        this.locale = builder.locale;
        this.region = builder.region;
        this.extraData = builder.extraData;
        this.score = builder.score;
        this.label = builder.label;
        this.retryCount = EventBuilder.getRetryCount(builder);
        this.sessionId = EventBuilder.getSessionId(builder);
        this.extraInfo = EventBuilder.getExtraInfo(builder);
        this.detail = EventBuilder.getDetail(builder);
    }

    /**
     * Chainable builder: each setter assigns one field and returns this, so the report methods
     * below can set fields, build and dispatch in a single expression.
     */
    public static class EventBuilder {
        public String deviceId;
        public String key;
        public String userAgent;
        public String action;
        public String host;
        public String query;
        public String group;
        public long elapsed;
        public long timestamp;
        public int eventType;
        public String referrer;
        public int priority;
        public String data;
        public String content;
        public String path;
        public String source;
        public String locale;
        public String region;
        public String extraData;
        public double score;
        public String label;
        public int retryCount;
        public String sessionId;
        public String extraInfo;
        public String detail;

        /**
         * Each call returns a new ReportEvent, so one builder can be built repeatedly, and every
         * result carries whatever fields were set at that moment.
         */
        public ReportEvent build() {
            return new ReportEvent(this);
        }

        /**
         * Setters do no checks: null, empty strings and any numeric value are stored as given and
         * later copied into the event.
         */
        public EventBuilder setDeviceId(String str) {
            this.deviceId = str;
            return this;
        }

        public EventBuilder setKey(String str) {
            this.key = str;
            return this;
        }

        public EventBuilder setUserAgent(String str) {
            this.userAgent = str;
            return this;
        }

        public EventBuilder setAction(String str) {
            this.action = str;
            return this;
        }

        public EventBuilder setHost(String str) {
            this.host = str;
            return this;
        }

        public EventBuilder setQuery(String str) {
            this.query = str;
            return this;
        }

        public EventBuilder setGroup(String str) {
            this.group = str;
            return this;
        }

        /**
         * Among the report methods, only reportTiming sets this, using the clamped begin-to-end
         * difference.
         */
        public EventBuilder setElapsed(long elapsed) {
            this.elapsed = elapsed;
            return this;
        }

        /**
         * The report methods store a duration here: elapsedRealtime minus a RequestInfo start,
         * resume, begin, pause or end time. The exception is reportCustom, which stores wall-clock
         * milliseconds from System.currentTimeMillis().
         */
        public EventBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public EventBuilder setEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        public EventBuilder setReferrer(String str) {
            this.referrer = str;
            return this;
        }

        public EventBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public EventBuilder setData(String str) {
            this.data = str;
            return this;
        }

        public EventBuilder setContent(String str) {
            this.content = str;
            return this;
        }

        public EventBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * None of the report methods below call this, so source keeps whatever a caller set
         * directly, or null.
         */
        public EventBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public EventBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public EventBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public EventBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public EventBuilder setScore(double score) {
            this.score = score;
            return this;
        }

        public EventBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public EventBuilder setExtraData(String str) {
            this.extraData = str;
            return this;
        }

        /**
         * reportTiming is the only report method that fills this, with the Adjust campaign name or
         * an empty string.
         */
        public EventBuilder setSessionId(String str) {
            this.sessionId = str;
            return this;
        }

        public EventBuilder setExtraInfo(String str) {
            this.extraInfo = str;
            return this;
        }

        public EventBuilder setDetail(String str) {
            this.detail = str;
            return this;
        }

        /**
         * The host argument is stored as deviceId and the query argument as host, while path,
         * score, label and retryCount go to their same-named fields. From the RequestInfo it takes
         * content, action (stored as userAgent), host (stored as locale), region, query and key.
         */
        public void reportCustom(RequestInfo hyperlink, String host, String path, String query, double score, String label, int retryCount) {
            // Timestamp here is System.currentTimeMillis(), an absolute wall-clock time rather
            // than an elapsedRealtime difference as in the other report methods. The event goes to
            // logEntry.
            ReportEvent event = setDeviceId(host).setContent(hyperlink.getContent()).setUserAgent(hyperlink.getAction()).setHost(query).setPath(path).setLocale(hyperlink.getHost()).setRegion(hyperlink.getRegion()).setQuery(hyperlink.getQuery()).setTimestamp(System.currentTimeMillis()).setScore(score).setLabel(label).setRetryCount(retryCount).setKey(hyperlink.getKey()).build();
            BreadcrumbManager.getInstance().logEntry(event);
        }

        /**
         * Times the event from the request's start time: for example, elapsedRealtime 50000 and
         * start time 42000 give a timestamp of 8000. Priority is fixed at 200, data comes from
         * MessageText.compose with two empty strings, and the event is saved through saveEntry.
         */
        public void reportView(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getStartTime()).setPriority(200).setData(MessageText.compose("", "")).setContent(hyperlink.getContent()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).build();
            BreadcrumbManager.getInstance().saveEntry(event);
        }

        /**
         * Sets the same fields as reportView, plus label, score, retryCount, and the extraInfo and
         * detail fields read directly off the RequestInfo. The event is sent to flushEntry, which
         * reportStatus also uses.
         */
        public void reportFailure(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getStartTime()).setPriority(200).setData(MessageText.compose("", "")).setContent(hyperlink.getContent()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).setLabel(hyperlink.getLabel()).setScore(hyperlink.getScore()).setRetryCount(hyperlink.getRetryCount()).setExtraInfo(hyperlink.extraInfo).setDetail(hyperlink.detail).build();
            BreadcrumbManager.getInstance().flushEntry(event);
        }

        /**
         * Carries only identity fields (deviceId, userAgent, host, query, key) and sets no
         * timestamp, so timestamp is whatever this builder last held, which is zero on a fresh
         * builder.
         */
        public void reportClick(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setKey(hyperlink.getKey()).build();
            BreadcrumbManager.getInstance().markEntry(event);
        }

        /**
         * Measures from the resume time rather than the start time, sets no priority or data, and
         * passes the event to deleteEntry.
         */
        public void reportDuration(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getResumeTime()).setContent(hyperlink.getContent()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).setLabel(hyperlink.getLabel()).setScore(hyperlink.getScore()).setRetryCount(hyperlink.getRetryCount()).setExtraInfo(hyperlink.extraInfo).setDetail(hyperlink.detail).build();
            BreadcrumbManager.getInstance().deleteEntry(event);
        }

        /**
         * Uses the resume time as its base like reportDuration, but adds the fixed priority 200
         * and the composed data string. It omits extraInfo and detail and writes through
         * writeEntry.
         */
        public void reportResponse(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getResumeTime()).setPriority(200).setData(MessageText.compose("", "")).setContent(hyperlink.getContent()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).setLabel(hyperlink.getLabel()).setScore(hyperlink.getScore()).setRetryCount(hyperlink.getRetryCount()).build();
            BreadcrumbManager.getInstance().writeEntry(event);
        }

        /**
         * Sets exactly the fields reportDuration sets, from the same resume-time base, and makes
         * the same deleteEntry call. The two therefore produce matching events for the same
         * RequestInfo and builder state.
         */
        public void reportError(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getResumeTime()).setContent(hyperlink.getContent()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).setLabel(hyperlink.getLabel()).setScore(hyperlink.getScore()).setRetryCount(hyperlink.getRetryCount()).setExtraInfo(hyperlink.extraInfo).setDetail(hyperlink.detail).build();
            BreadcrumbManager.getInstance().deleteEntry(event);
        }

        /**
         * Uses the begin time as its base and fixes both eventType and priority at 200. Referrer
         * and data each get MessageText.compose with two empty strings, and the event goes to
         * updateEntry.
         */
        public void reportImpression(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getBeginTime()).setEventType(200).setReferrer(MessageText.compose("", "")).setPriority(200).setData(MessageText.compose("", "")).setKey(hyperlink.getKey()).build();
            BreadcrumbManager.getInstance().updateEntry(event);
        }

        /**
         * Uses the begin time as its base and sets no content, region, label or extra fields;
         * closeEntry receives the event.
         */
        public void reportClose(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getBeginTime()).setKey(hyperlink.getKey()).build();
            BreadcrumbManager.getInstance().closeEntry(event);
        }

        /**
         * The only report method that sets group. It sets no timestamp, so the builder's previous
         * timestamp carries into the event.
         */
        public void reportFocus(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setGroup(hyperlink.getGroup()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).build();
            BreadcrumbManager.getInstance().recordEntry(event);
        }

        /**
         * The caller supplies priority and data instead of the fixed 200 and the composed string.
         * Time is measured from the pause time: for example, elapsedRealtime 90000 minus pause
         * time 85000 gives 5000.
         */
        public void reportStatus(RequestInfo hyperlink, int priority, String data) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getPauseTime()).setPriority(priority).setData(data).setContent(hyperlink.getContent()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).setLabel(hyperlink.getLabel()).setScore(hyperlink.getScore()).setRetryCount(hyperlink.getRetryCount()).setExtraInfo(hyperlink.extraInfo).setDetail(hyperlink.detail).build();
            BreadcrumbManager.getInstance().flushEntry(event);
        }

        /**
         * Uses the resume time as its base and includes content, region and extraData but no
         * label, score or retry fields; the event is sent with pushEntry.
         */
        public void reportNavigation(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setAction(hyperlink.getAction()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getResumeTime()).setContent(hyperlink.getContent()).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).build();
            BreadcrumbManager.getInstance().pushEntry(event);
        }

        /**
         * Sets the same five fields as reportClick, but dispatches to addEntry instead of
         * markEntry.
         */
        public void reportExit(RequestInfo hyperlink) {
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setKey(hyperlink.getKey()).build();
            BreadcrumbManager.getInstance().addEntry(event);
        }

        /**
         * Records the request's begin-to-end span in elapsed and the time since its end in
         * timestamp, tags the event with the current Adjust campaign, then hands it to
         * commitEntry.
         */
        public void reportTiming(RequestInfo hyperlink, int priority, String data) {
            AdjustAttribution attribution = Adjust.getAttribution();
            // Adjust.getAttribution() can return null, and its campaign field can also be null.
            // Either case leaves campaign as the empty string, so sessionId is never null here.
            String campaign = "";
            if (!(attribution == null || attribution.campaign == null)) {
                campaign = attribution.campaign;
            }
            // Time between begin and end, never negative
            long delta = hyperlink.getEndTime() - hyperlink.getBeginTime();
            // Begin 1500 and end 1200 give -300, which is stored as 0; begin 1000 and end 1750
            // give 750.
            if (delta < 0) {
                delta = 0;
            }
            // Timestamp is measured from the end time, so elapsed and timestamp together place the
            // span. For example, begin 1000, end 1750 and now 2000 give elapsed 750 and timestamp
            // 250. The campaign goes into sessionId.
            ReportEvent event = setDeviceId(hyperlink.getDeviceId()).setUserAgent(hyperlink.getUserAgent()).setHost(hyperlink.getHost()).setQuery(hyperlink.getQuery()).setTimestamp(SystemClock.elapsedRealtime() - hyperlink.getEndTime()).setElapsed(delta).setPriority(priority).setData(data).setKey(hyperlink.getKey()).setRegion(hyperlink.getRegion()).setExtraData(hyperlink.getExtraData()).setLabel(hyperlink.getLabel()).setScore(hyperlink.getScore()).setRetryCount(hyperlink.getRetryCount()).setSessionId(campaign).setExtraInfo(hyperlink.extraInfo).setDetail(hyperlink.detail).build();
            BreadcrumbManager.getInstance().commitEntry(event);
        }

        /**
         * Static accessors used by the ReportEvent constructor. Each returns the named builder
         * field unchanged, with no conversion or defaulting.
         */
        public static String getDeviceId(EventBuilder builder) {
            return builder.deviceId;
        }

        public static String getKey(EventBuilder builder) {
            return builder.key;
        }

        public static String getUserAgent(EventBuilder builder) {
            return builder.userAgent;
        }

        public static String getAction(EventBuilder builder) {
            return builder.action;
        }

        public static String getHost(EventBuilder builder) {
            return builder.host;
        }

        public static String getQuery(EventBuilder builder) {
            return builder.query;
        }

        public static String getGroup(EventBuilder builder) {
            return builder.group;
        }

        public static long getElapsed(EventBuilder builder) {
            return builder.elapsed;
        }

        public static long getTimestamp(EventBuilder builder) {
            return builder.timestamp;
        }

        public static int getEventType(EventBuilder builder) {
            return builder.eventType;
        }

        public static String getReferrer(EventBuilder builder) {
            return builder.referrer;
        }

        public static int getPriority(EventBuilder builder) {
            return builder.priority;
        }

        public static String getData(EventBuilder builder) {
            return builder.data;
        }

        public static String getContent(EventBuilder builder) {
            return builder.content;
        }

        public static int getRetryCount(EventBuilder builder) {
            return builder.retryCount;
        }

        public static String getSessionId(EventBuilder builder) {
            return builder.sessionId;
        }

        public static String getExtraInfo(EventBuilder builder) {
            return builder.extraInfo;
        }

        public static String getDetail(EventBuilder builder) {
            return builder.detail;
        }
    }
}
