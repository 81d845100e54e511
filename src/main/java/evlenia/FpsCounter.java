/*
 * Measures the display frame rate by counting Choreographer frame callbacks and shows it on a
 * TextView overlay. The constructor builds the label, registers an attach listener and posts the
 * first callback. doFrame reposts itself on every frame, so counting goes on until the label
 * detaches. Every second or so it writes the rate into the label.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.jetbrains.annotations.NotNull;

/**
 * Add {@link FpsCounter} into any {@link ViewGroup} to see the current FPS.
 * FPS value is based on how many times {@link FpsCounter#doFrame(long)} is called per second.
 */
public final class FpsCounter implements Choreographer.FrameCallback {

    @NotNull public final TextView label;
    /**
     * Start of the current measuring window in System.nanoTime units; it is reset each time a rate
     * is shown.
     */
    public long lastTimeNanos;
    /**
     * Frames counted since lastTimeNanos.
     */
    public int frameCount;

    public FpsCounter(@NotNull Context context) {
        label = new TextView(context);
        lastTimeNanos = System.nanoTime();

        label.setTextColor(Color.GREEN);
        label.setTextSize(16);
        label.setPadding(10, 10, 10, 10);
        label.setBackgroundColor(Color.argb(100, 0, 0, 0));
        label.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before reposting leaves one queued callback; the constructor's earlier
                // post plus a new one would otherwise double frameCount.
                Choreographer.getInstance().removeFrameCallback(FpsCounter.this);
                start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the loop, because doFrame reposts only when it runs.
                Choreographer.getInstance().removeFrameCallback(FpsCounter.this);
            }
        });
        start();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void doFrame(long frameTimeNanos) {
        frameCount++;
        final long currentTimeNanos = System.nanoTime();
        final double elapsedSeconds = (currentTimeNanos - lastTimeNanos) / 1_000_000_000.0;
        if (elapsedSeconds >= 1.0) {
            // For example, 58 frames over 1.02 s gives about 56.86, which the cast below truncates
            // to 56.
            final double fps = frameCount / elapsedSeconds;
            label.setText(StringCipher.decode(new byte[] { 7, 15, 18, 101, 97 }, new byte[] { 65, 95 }) + (int) fps);
            // Rates under 30 turn the text red.
            label.setTextColor(fps < 30 ? Color.RED : Color.GREEN);
            frameCount = 0;
            lastTimeNanos = currentTimeNanos;
        }
        // Choreographer callbacks fire once per post, so reposting here keeps the count running.
        Choreographer.getInstance().postFrameCallback(this);
    }

    public final void attachTo(@NotNull ViewGroup group) {
        group.addView(label);
    }

    public final void start() {
        Choreographer.getInstance().postFrameCallback(this);
    }
}
