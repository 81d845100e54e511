/*
 * Each segment links to its parent, so a chain of segments forms a path that toString renders
 * starting from "$".
 */
package evlenia;

public class PathSegment {
    public final PathSegment parent;
    public final Object key;
    public final Object name; // Integer 时按数组下标输出
    public final int index;

    public PathSegment(PathSegment parent, Object key, Object name, int index) {
        this.parent = parent;
        this.key = key;
        this.name = name;
        this.index = index;
    }

    /**
     * Recurses up to the parentless root, which prints "$". An Integer name 2 under a segment
     * named "a" gives "$.a[2]". The key and index fields are never read here.
     */
    @Override
    public String toString() {

        if (parent == null){
            return "$";
        }else {
            if (name instanceof Integer) {
                return parent.toString() + "[" + name + "]";
            } else {
                return parent.toString() + "." + name;
            }
        }


    }
}
