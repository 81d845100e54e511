package evlenia;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of operations applied to a {@link Path}.
 * 
 */
public class PathList {

    public final List<PathOperation> items = new ArrayList<PathOperation>();

    public void add(PathOperation item) {
        items.add(item);
    }

    public void draw(Path where) {
        // Apply the items in reverse order of addition.
        for (int z = items.size() - 1; z >= 0; z--) {
            PathOperation item = items.get(z);
            PathUtils.apply(where, item);
        }
    }

}
