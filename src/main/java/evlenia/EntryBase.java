package evlenia;

import android.graphics.drawable.Drawable;

public abstract class EntryBase {
    public float y = 0f;

    public Object data = null;

    public Drawable icon = null;

    public EntryBase() { }

    public EntryBase(float y) {
        this.y = y;
    }

    public EntryBase(float y, Drawable icon)
    {
        this(y);
        this.icon = icon;
    }
    public EntryBase(float y, Object data) {
        this(y);
        this.data = data;
    }

    public EntryBase(float y, Drawable icon, Object data) {
        this(y);
        this.icon = icon;
        this.data = data;
    }

    /**
     * Sets the data object that represents some extra data and is attached to this object.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Returns the data object that represents some user defined data.
     */
    public Object getData() {
        return data;
    }

    public Drawable getIcon()
    {
        return icon;
    }
}
