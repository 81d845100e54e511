/*
 * View bound to a ViewState model. getModel exposes the inherited model, and initDelegate swaps in
 * a ModelViewDelegate built from this view, its attributes and its default style.
 */
package evlenia;

import android.content.Context;
import android.util.AttributeSet;

public class ModelView extends BaseModelView<ViewState> implements ViewProvider {

    public ModelView(Context context) {
        super(context);
    }

    @Override
    public ViewState getModel() {
        return model;
    }

    @Override
    public void initDelegate() {
        super.initDelegate();
        // Assigned after super.initDelegate, so this delegate replaces whatever the base class set
        // and is the one kept.
        delegate = new ModelViewDelegate(this,  attrs, defStyleAttr);
    }

    public ModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelView(Context context, AttributeSet attrs, int defSty) {
        super(context, attrs, defSty);
    }
}
