package evlenia;

/** Another name for {@link UserAgentCache}. */
public final class UserAgent {

    public static String getUserAgent() {
        return UserAgentCache.INSTANCE.getUserAgent();
    }
}
