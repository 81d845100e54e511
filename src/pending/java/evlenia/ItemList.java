/*
 * A BaseList of ListItem values, built empty, from a List, or from varargs.
 */
package evlenia;

import java.util.List;

public class ItemList extends BaseList<ListItem> {

    public ItemList() {
        super();
    }


    public ItemList(List<ListItem> d) {
        super(d);
    }

    public ItemList(ListItem ... im) {
        super(im);
    }

}
