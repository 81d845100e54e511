/*
 * Supplies animation keyframes of type K together with a value callback, and reports whether the
 * value is static.
 */
package evlenia;

import java.util.List;

public interface KeyframeSource<K, A> {
    boolean isStatic();

    ValueCallback<K, A> getValueCallback();

    List<Keyframe<K>> getKeyframes();
}
