package evlenia;

/** A message received by push: what its notification shows and where a click leads. */
public class PushMessage implements NativeAdInfo {
    public String pushId;
    public int messageId;
    public String category;
    public String content;
    public String uri;
    public long sentTime;
    /** The message's data as text, handed to the click page. */
    public String payload;
    public PushDisplayConfig displayConfig;

    public int getMessageId() {
        return messageId;
    }

    @Override
    public int getModuleId() {
        return displayConfig.getStyle();
    }

    @Override
    public String getContent() {
        return content;
    }
}
