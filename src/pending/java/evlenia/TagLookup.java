package evlenia;

public abstract class TagLookup
{
    public static boolean isKnownTag(String name) {
        return ActivityHolder.getState().getTagSet().contains(name);
    }
}
