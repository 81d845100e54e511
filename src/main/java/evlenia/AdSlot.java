package evlenia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;

/**
 * Where a native ad goes on a screen: the container, the layout to inflate, the views it binds
 * and how images in it are drawn.
 */
public abstract class AdSlot {

    public ViewGroup container;
    public String slotId;
    public boolean hideIfNoStore;

    public View rootView;
    public View contentView;
    public int layoutId;

    public View target;
    public int resId;
    public int width;
    public int height;
    public int margin;
    public int padding;
    public int placeholderRes;
    public int errorRes;
    public int borderWidth;
    public int gravity;
    public int radius;
    public Object tag;
    public ImageView.ScaleType scaleType;
    public Map<String, Integer> params = Collections.emptyMap();
}
