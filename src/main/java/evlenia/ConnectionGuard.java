/*
 * Request policy that rejects only requests with width 1 and offsetX 1 while
 * ConnectionState.current() returns 1; every other request passes.
 */
package evlenia;

public class ConnectionGuard implements RequestPolicy {
    @Override
    public boolean accept(GridSpec request) {
        if (request.width == 1) {
            long netSpeed = ConnectionState.current();
            if (request.offsetX == 1 && netSpeed == 1) {
                return false;
            }
        }
        return true;
    }
}
