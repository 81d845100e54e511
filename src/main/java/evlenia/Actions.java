package evlenia;

/** The broadcast actions of the tracker. */
public final class Actions {

    public static final String ACTION_FIRST = "evlenia.action.FIRST";
    public static final String ACTION_SECOND = "evlenia.action.SECOND";
    public static final String ACTION = "evlenia.action.STATUS";
    public static final String EVENT_ACTION = "evlenia.action.EVENT";
}
