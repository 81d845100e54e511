/*
 * Holds ten public fields of view state, five ints and five booleans, each with a setter that
 * stores the value as given and a getter that returns it. Because the fields are public, code can
 * also read or write them directly, bypassing the accessors. Fields start at zero and false; no
 * method checks ranges or ties index, offset, count and size together, and nothing synchronizes
 * access.
 */
package evlenia;

public class ViewState {
    public int index;

    public int size;

    public int offset;

    public int count;

    public int height;

    public boolean locked;

    public boolean active;

    public boolean visible;

    public boolean enabled;

    public boolean focused;

    /**
     * Accepts any int, negative values included.
     */
    public void setIndex(int index){
        this.index=index;
    }

    public int getIndex(){
        return index;
    }

    public void setSize(int size){
        this.size=size;
    }

    public int getSize(){
        return size;
    }

    public void setOffset(int offset){
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setCount(int count){
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setHeight(int height){
        this.height=height;
    }

    public int getHeight() {
        return height;
    }

    public void setLocked(boolean locked){
        this.locked=locked;
    }

    public boolean isLocked(){
        return locked;
    }

    public void setActive(boolean active){
        this.active=active;
    }

    public boolean isActive(){
        return active;
    }

    public void setVisible(boolean visible){
        this.visible=visible;
    }

    public boolean isVisible(){
        return visible;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public boolean isEnabled(){
        return enabled;
    }

    public void setFocused(boolean focused){
        this.focused=focused;
    }

    public boolean isFocused(){
        return focused;
    }
}
