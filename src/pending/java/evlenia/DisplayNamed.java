/*
 * Adds a display name accessor to BaseItem.
 */
package evlenia;

public interface DisplayNamed extends BaseItem {
    String getDisplayName();
}
