package evlenia;

/**
 * The bid token and the label that the remote config hands the mediated placements.
 */
public final class ConfigSession {

    static final String BID_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final ConfigSession instance = new ConfigSession();

    public static ConfigSession getInstance() {
        return instance;
    }

    public String isFlagged() {
        return RemoteConfig.getInstance().getString(BID_TOKEN);
    }

    public String isActive() {
        return RemoteConfig.getInstance().getString(LABEL);
    }
}
