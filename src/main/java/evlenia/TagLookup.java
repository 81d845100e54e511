/*
 * Reports whether a name is in SettingsCache's shared tag set.
 */
package evlenia;

public abstract class TagLookup
{
    public static boolean isKnownTag(String name) {
        return SettingsCache.getInstance().getTagSet().contains(name);
    }
}
