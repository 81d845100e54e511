/*
 * Matchers that combine an ordered list of child matchers. AllOf matches only if every counted
 * child matches, and AnyOf matches if at least one does. Only the first top items are evaluated,
 * and top is set to the list size by updateTop, which the constructors and push call. Items added
 * to the list directly are ignored until updateTop runs, and peek and replaceTop act on the last
 * counted item.
 */
package evlenia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class CompositeMatcher extends Matcher {

    public int top;
    public final ArrayList<Matcher> items;

    public CompositeMatcher() {
        top = 0;
        items = new ArrayList<>();
    }

    public CompositeMatcher(final Collection<Matcher> items) {
        this();

        this.items.addAll(items);

        updateTop();
    }

    public Matcher peek() {
        // Returns null when no items are counted. replaceTop has no such guard, so it needs top of
        // at least 1, or set throws IndexOutOfBoundsException.
        return top > 0 ? items.get(top - 1) : null;
    }

    public void replaceTop(final Matcher matcher) {
        items.set(top - 1, matcher);
    }

    public void updateTop() {
        top = items.size();
    }

    public static final class AllOf extends CompositeMatcher {

        public AllOf(final Collection<Matcher> matchers) {
            super(matchers);
        }

        public AllOf(final Matcher... matchers) {
            this(Arrays.asList(matchers));
        }

        @Override
        public boolean matches(Element element, Element root) {
            // An empty list yields true. The loop stops at the first child that fails.
            for (int i = 0; i < top; i++) {
                if (!items.get(i)
                        .matches(element, root)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return TextUtils3.str(items, " ");
        }
    }

    public static final class AnyOf extends CompositeMatcher {

        public AnyOf() {
        }

        public AnyOf(final Matcher... matchers) {
            this(Arrays.asList(matchers));
        }

        public AnyOf(final Collection<Matcher> allMatchers) {
            // top is still 0 here, set by the implicit no-argument super constructor, so the else
            // branch adds each matcher directly.
            if (top > 1) {
                items.add(new AllOf(allMatchers));
            } else {
                items.addAll(allMatchers);
            }
            updateTop();
        }

        public void push(final Matcher matcher) {
            items.add(matcher);
            updateTop();
        }

        @Override
        public boolean matches(Element element, Element root) {
            // An empty list yields false. The loop returns at the first child that matches.
            for (int i = 0; i < top; i++) {
                if (items.get(i)
                        .matches(element, root)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return TextUtils3.str(items, ", ");
        }
    }
}
