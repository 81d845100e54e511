/*
 * Answers scroll checks by asking delegate when one is set, and otherwise asks ScrollUtils with
 * the stored startPoint. The enabled flag is used only by canScrollAt.
 */
package evlenia;

import android.graphics.PointF;
import android.view.View;

public class ForwardingTouchFilter implements TouchFilter  {

    public TouchFilter delegate;
    public PointF startPoint;
    public boolean enabled = true;

    @Override
    public boolean canScrollAt(View v) {

        // A non-null delegate takes priority, and startPoint and enabled are then ignored.
        if (delegate != null)
            return delegate.canScrollAt(v);
        else
            return ScrollUtils.canScrollAt(v, startPoint, enabled);
    }

    @Override
    public boolean canScrollFrom(View v) {
        if (delegate != null)
            return delegate.canScrollFrom(v);
        else
            return ScrollUtils.canScrollFrom(v, startPoint);
    }

}
