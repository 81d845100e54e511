/*
 * A keyframe animation with no keyframes. Its value comes from the value callback, which receives
 * the fixed value as both start and end value together with the current progress. Listeners are
 * notified only when a callback is set.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Always returns the same value regardless of keyframe progress.
 */
public class FixedValueKeyframe<K, A> extends KeyframeAnimation<K, A> {
    public final A value;

    public FixedValueKeyframe(ValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    @Override
    public void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    public FixedValueKeyframe(ValueCallback<A> valueCallback, @Nullable A value) {
        // With an empty keyframe list, only the callback supplies values.
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public A getValue() {
        ValueCallback<A> callback = this.valueCallback;
        A fixedValue = this.value;
        return callback.getValueInternal(0.0f, 0.0f, fixedValue, fixedValue, getProgress(), getProgress(), getProgress());
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
