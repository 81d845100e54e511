/*
 * Base keyframe source built from a list of keyframes, or from one value wrapped in a single
 * keyframe. It counts as static when it cannot animate.
 */
package evlenia;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link KeyframeSource} which contains an arbitrary list
 * of keyframes.
 *
 * This may also contain one single keyframe.
 */
public abstract class ValueList<V, O> implements KeyframeSource<V, O> {
    public final List<Keyframe<V>> values;

    public ValueList(List<Keyframe<V>> values) {
        // The list is stored as given, and getKeyframes returns that same list.
        this.values = values;
    }

    public ValueList(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    @Override public boolean isStatic() {
        // Empty, or exactly one static keyframe. Two keyframes count as animated even when they
        // are equal.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
    }

    @Override public List<Keyframe<V>> getKeyframes() {
        return values;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list gives an empty string.
        if (!values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
