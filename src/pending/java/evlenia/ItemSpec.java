/*
 * Getters for an item's density, names, width, count, limit and offset, extending
 * ValueHolder<ItemValue>.
 */
package evlenia;

public interface ItemSpec extends ValueHolder<ItemValue> {

    float getDensity();

    String[] getNames();
    int getWidth();
    int getCount();
    boolean isEnabled();
    int getLimit();
    int getOffset();
}
