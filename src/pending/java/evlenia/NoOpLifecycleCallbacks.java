/*
 * LifecycleCallbacks whose start, stop and destroy hooks all do nothing, for callers that need the
 * interface but no reaction.
 */
package evlenia;

public class NoOpLifecycleCallbacks implements LifecycleCallbacks
{
    @Override
    public void onStart()
    {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
