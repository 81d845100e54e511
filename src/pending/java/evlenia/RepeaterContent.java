/*
 * Draws a group of shape contents several times, with each copy placed by the repeater transform
 * and faded between a start and an end opacity. apply must run first: it gathers every content
 * that precedes this one in the list into contentGroup, which getPath, draw, setContents and
 * getBounds all dereference. Copy count, offset and transform are animations added to the layer,
 * with this object registered as their listener.
 */
package evlenia;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements DrawingContent, BaseContent, TabIteratorAction, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final Drawable2 callback;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public final TransformKeyframeAnimation transform;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public ContentGroup contentGroup;

    public RepeaterContent(Drawable2 callback, BaseLayer layer, RepeaterModel repeater) {
        this.callback = callback;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();
        this.copies = repeater.getCopies().createAnimation();
        layer.addAnimation(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = repeater.getOffset().createAnimation();
        layer.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        this.transform = repeater.getTransform().createAnimation();
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public Path getPath() {
        Path contentPath = this.contentGroup.getPath();
        // The shared path is reset so that repeated calls do not pile up copies from earlier
        // calls.
        this.path.reset();
        float copyCount = (Float)this.copies.getValue();
        float offsetValue = (Float)this.offset.getValue();

        // Copies run from the highest index down, each index shifted by the animated offset: a
        // count of 3.7 truncates to 3, so with offset 0.5 the indices 2, 1 and 0 become 2.5, 1.5
        // and 0.5.
        for(int i = (int)copyCount - 1; i >= 0; --i) {
            Matrix repeaterMatrix = this.transform.getMatrixForRepeater((float)i + offsetValue);
            this.matrix.set(repeaterMatrix);
            this.path.addPath(contentPath, this.matrix);
        }

        return this.path;
    }

    @Override
    public void apply(ListIterator<Content> iterator) {
        // Only the first call takes over contents; later calls leave the existing group unchanged.
        if (this.contentGroup != null) {
            return;
        }

        // Skip back to this content, then take over everything before it.
        while(iterator.hasPrevious() && iterator.previous() != this) {
            ;
        }

        ArrayList<Content> contents;
        // Each earlier element is removed from the caller's list and moved into contents, so the
        // parent no longer holds it; elements are collected back to front.
        for(contents = new ArrayList<>(); iterator.hasPrevious(); iterator.remove()) {
            contents.add(iterator.previous());
        }

        // Reversing restores the original order of the gathered contents.
        Collections.reverse(contents);
        this.contentGroup = new ContentGroup(this.callback, this.layer, "Repeater", this.hidden, contents, null);
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Transform properties are tried first; COPIES and OFFSET are checked only if the
        // transform declines, and any other property is ignored.
        if (this.transform.applyValueCallback(property, callback)) {
            return;
        } else if (property == LayerProperty.COPIES) {
            this.copies.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LayerProperty.OFFSET) {
            this.offset.setValueCallback((ValueCallback<Float>) callback);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copyCount = (Float)this.copies.getValue();
        float offsetValue = (Float)this.offset.getValue();
        // Start and end opacities are divided by 100 to give fractions for the interpolation
        // below.
        float startOpacity = (Float)this.transform.getStartOpacity().getValue() / 100.0F;
        float endOpacity = (Float)this.transform.getEndOpacity().getValue() / 100.0F;

        for(int i = (int)copyCount - 1; i >= 0; --i) {
            // The matrix is reset from parentMatrix for each copy, so one copy's transform never
            // compounds onto the next.
            this.matrix.set(parentMatrix);
            this.matrix.preConcat(this.transform.getMatrixForRepeater((float)i + offsetValue));
            // The fraction i / copyCount, for example 2 / 4 = 0.5 for copy 2 of 4, places the copy
            // between the start and end opacity; the result scales parentAlpha and is truncated to
            // int.
            float alpha = (float)parentAlpha * FloatInterpolator.lerp(startOpacity, endOpacity, (float)i / copyCount);
            this.contentGroup.draw(canvas, this.matrix, (int)alpha);
        }

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void invalidateOwner() {
        this.callback.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        this.contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        FloatInterpolator.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }
}
