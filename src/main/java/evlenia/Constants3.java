package evlenia;

public final class Constants3 {

    public static final String pushSource = PushEvents.PUSH_TAG;
}
