/*
 * Extends RelativeLayout so that its height comes from its measured width, using one of two ratios
 * read from XML attributes. When neither ratio is positive, it measures normally.
 */
package com.cytabex.browser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cytabex.browser.R;

public class RatioLinearLayout extends RelativeLayout
{
    public final void initAttributes(Context context, AttributeSet attrs)
    {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.owswrs);
        heightRatio = attributes.getFraction(1, 1, 1, -1); 
        aspectRatio = attributes.getFraction(0, 1, 1, -1); 
        attributes.recycle();
    }

    /**
     * This constructor reads no attributes, so both ratios stay 0 and measuring is left to
     * RelativeLayout.
     */
    public RatioLinearLayout(Context context) {
        super(context);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 未设置的比例为 -1，只使用正值
        if( heightRatio > 0.0f ) { 
            int height = (int) (width*heightRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if( aspectRatio > 0.0f ) {
            
            int height = (int) (width / aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public float heightRatio;
    public float aspectRatio;
}
