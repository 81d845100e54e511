package evlenia;

/** The record of one network request of an ad: who asked, for what, and its timings and outcome. */
public class RequestInfo {

    public String extraInfo;
    public String detail;

    private String adType;
    private String sessionId;
    private String token;
    private String key;
    private String appId;
    private String network;
    private String name;
    private String message;
    private String deviceId;
    private String userAgent;
    private String action;
    private String host;
    private String query;
    private String group;
    private String content;
    private String region;
    private String extraData;
    private String label;
    private double score;
    private int retryCount;
    private long startTime;
    private long endTime;
    private long beginTime;
    private long pauseTime;
    private long resumeTime;

    public String getAdType() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getNetwork() { return network; }
    public void setNetwork(String network) { this.network = network; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getQuery() { return query; }
    public void setQuery(String query) { this.query = query; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getExtraData() { return extraData; }
    public void setExtraData(String extraData) { this.extraData = extraData; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public double getScore() { return score; }
    public void setScore(double score) { this.score = score; }
    public int getRetryCount() { return retryCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public long getBeginTime() { return beginTime; }
    public void setBeginTime(long beginTime) { this.beginTime = beginTime; }
    public long getPauseTime() { return pauseTime; }
    public void setPauseTime(long pauseTime) { this.pauseTime = pauseTime; }
    public long getResumeTime() { return resumeTime; }
    public void setResumeTime(long resumeTime) { this.resumeTime = resumeTime; }
}
