package evlenia;

/** Opens the link of a clicked push message inside the app; {@code appLink} marks an in-app link. */
public interface PushUrlHandler {
    void handleUrl(String url, boolean appLink);
}
