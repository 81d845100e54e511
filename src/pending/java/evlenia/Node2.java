/*
 * Abstract tree node with a position, parent and next links, and optional leading and trailing
 * Annotation2 lists. copyFrom duplicates another node's lists and links each original annotation
 * to its duplicate through setCopy. transformItems instead asks a NodeVisitor for each
 * annotation's replacement and links it the same way. mapToArray and lookup translate TargetNode
 * references through the same kind of map that copy receives.
 */
package evlenia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base node holding leading and trailing annotation lists and links to its neighbouring nodes.
 */
public abstract class Node2 {

    /**
     * The sixteen kind codes together cover every integer from 0 to 15 exactly once.
     */
    public static final int KIND_INT = 10;

    public static final int KIND_BYTE = 2;

    public static final int KIND_FLOAT = 12;

    public static final int KIND_CHAR = 3;

    public static final int KIND_DOUBLE = 13;

    public static final int KIND_LEAF = 1;

    public static final int KIND_SHORT = 9;

    public static final int KIND_ROOT = 0;

    public static final int KIND_UNKNOWN = 11;

    public static final int KIND_BOOLEAN = 7;

    public static final int KIND_NULL = 8;

    public static final int KIND_ARRAY = 15;

    public static final int KIND_BLOCK = 4;

    public static final int KIND_LONG = 5;

    public static final int KIND_MAP = 6;

    public static final int KIND_OBJECT = 14;

    /**
     * Create a new Node.
     *
     * @param position The value reported by {@link #getPosition()}.
     */
    public Node2(int position) {
        this.position = position;
        // lastIndex starts at -1 rather than Java's default of 0.
        lastIndex = -1;
    }

    public List<Annotation2> trailingItems;
    public int lastIndex;
    public int position;
    public Node2 next;
    public Node2 parent;
    public List<Annotation2> leadingItems;

    /**
     * The result keeps the length and order of a; an entry with no mapping in b becomes null,
     * following Map.get.
     */
    public static TargetNode[] mapToArray(List<TargetNode> a, Map<TargetNode, TargetNode> b) {
        int size = a.size();
        TargetNode[] nodes = new TargetNode[size];
        for (int i = 0; i < size; i++) {
            nodes[i] = b.get(a.get(i));
        }
        return nodes;
    }

    /**
     * Copies the annotation lists of the given node into this node.
     */
    public final Node2 copyFrom(Node2 a) {
        // A null source list leaves this node's matching list untouched; a non-null one replaces
        // it with a fresh list of new Annotation2 objects carrying the same level, value and
        // extra.
        List<Annotation2> a1 = a.leadingItems;
        int i;
        Annotation2 copy;
        if (a1 != null) {
            leadingItems = new ArrayList<>();
            int size = a.leadingItems.size();
            for (i = 0; i < size; i++) {
                copy = a.leadingItems.get(i);
                Annotation2 Annotation2 = new Annotation2(copy.level,
                      copy.value, copy.extra);
                // The original annotation records its duplicate, so code holding the original can
                // reach the copy.
                copy.setCopy(Annotation2);
                leadingItems.add(Annotation2);
            }
        }
        List<Annotation2> a2 = a.trailingItems;
        if (a2 != null) {
            trailingItems = new ArrayList<>();
            int size = a.trailingItems.size();
            for (i = 0; i < size; i++) {
                copy = a.trailingItems.get(i);
                Annotation2 Annotation2 = new Annotation2(copy.level,
                      copy.value, copy.extra);
                copy.setCopy(Annotation2);
                trailingItems.add(Annotation2);
            }
        }
        return this;
    }

    /**
     * Passes the leading and trailing annotations to the visitor.
     */
    public final void transformItems(NodeVisitor registry) {
        // Leading items go to visitMember with true and trailing items with false, each in list
        // order; the visitor's result is stored on the original through setCopy.
        int i = 0;
        Annotation2 leading = null;
        if (leadingItems != null) {
            int size = leadingItems.size();
            for (; i < size; i++) {
                leading = leadingItems.get(i);
                leading.setCopy(
                      registry.visitMember(
                            leading.level,
                            leading.value,
                            leading.extra,
                            true
                      )
                );
            }
        }
        i = 0;
        if (trailingItems != null) {
            int size = trailingItems.size();
            for (; i < size; i++) {
                leading = trailingItems.get(i);
                leading.setCopy(
                      registry.visitMember(
                            leading.level,
                            leading.value,
                            leading.extra,
                            false
                      )
                );
            }
        }
    }

    /**
     * Returns null when a has no mapping in b.
     */
    public static TargetNode lookup(TargetNode a, Map<TargetNode, TargetNode> b) {
        return b.get(a);
    }

    /**
     * Visit method used by the visitor pattern.
     *
     * @param visitor The visitor.
     */
    public abstract void visit(NodeVisitor visitor);

    public Node2 getNext() {
        return next;
    }

    public int getPosition() {
        return position;
    }

    public abstract Node2 copy(Map<TargetNode, TargetNode> argument);

    public Node2 getParent() {
        return parent;
    }

    public abstract int size();
}
