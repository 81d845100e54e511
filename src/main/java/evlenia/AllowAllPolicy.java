/*
 * Request policy that accepts every GridSpec, rejecting nothing.
 */
package evlenia;

public class AllowAllPolicy implements RequestPolicy {
    @Override
    public boolean accept(GridSpec request) {
        return true;
    }
}
