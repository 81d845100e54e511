/*
 * Passes the four position and size arguments of each a call straight to the wrapped listener's a
 * method, unchanged.
 */
package evlenia;

public final class PositionListenerAdapter implements com.kwai.network.a.gn.a {
    public final com.kwai.network.a.pm listener;

    public PositionListenerAdapter(com.kwai.network.a.pm listener) {
        this.listener = listener;
    }

    @Override
    public final void a(float x, float y, int width, int height) {
        listener.a(x, y, width, height);
    }
}
