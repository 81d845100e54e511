package evlenia;

import java.util.ListIterator;

public interface TabIteratorAction {

    void apply(ListIterator<Tab> tabs);
}
