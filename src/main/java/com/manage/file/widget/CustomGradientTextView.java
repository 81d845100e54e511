/*
 * A text view whose glyphs are painted with a linear gradient from a start color to an end color,
 * running diagonally from the view's top-left to its bottom-right corner. Both colors have
 * defaults from the field initializers, and XML attributes can override them. The gradient shader
 * is rebuilt in onLayout whenever the view's bounds change.
 */
package com.manage.file.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.manage.file.R;

import evlenia.StringDecoder;

public class CustomGradientTextView extends AppCompatTextView {
    public int startColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public int endColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Built from code with no attributes, so the default colors are kept.
     */
    public CustomGradientTextView(Context context) {
        super(context);
    }

    public CustomGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ruww);
        startColor = typedArray.getColor(R.styleable.ruww_worrer, startColor);
        endColor = typedArray.getColor(R.styleable.ruww_rtbwo, endColor);
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            TextPaint paint = getPaint();
            // The shader is rebuilt only when the bounds change, because its end point depends on
            // width and height. With null positions the two colors spread evenly, and CLAMP holds
            // the end colors past the edges.
            LinearGradient shader = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
    }
}
