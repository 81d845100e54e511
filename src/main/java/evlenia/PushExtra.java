package evlenia;

/** What a push notification's click carries besides its uri: the message's payload. */
public class PushExtra {
    public String payload;
}
