/*
 * Fades loading-state views in and out when a container changes state, handing the actual view
 * swaps to LoadMode. It remembers the last container through a weak reference, so the first
 * LOADING enter and exit for a new container are applied at once without any fade. Later enters
 * call super.enter and then raise alpha from 0 to 1. Later exits lower alpha to 0, and EndListener
 * finishes the exit through LoadMode.instance once the fade ends.
 */
package evlenia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import java.lang.ref.WeakReference

open class FadeTransition(var duration:Long = 400L) : LoadMode {

    /**
     * Held weakly so a container is not kept alive; once it is collected, get() returns null and
     * the next container counts as new again.
     */
    private var containerRef:WeakReference<Container> = WeakReference(null)

    override fun enter(container: Container, state: View, status: ViewState2, row: Any?) {
        // Only enter records the container, so exit compares against the container last seen here.
        if ((container != containerRef.get()) && (status == ViewState2.LOADING)){
            containerRef = WeakReference(container)
            LoadMode.instance.enter(container, state, status, row)
            return
        }
        super.enter(container, state, status, row)
        // Alpha is reset to 0 after super.enter has placed the view, so it fades in from fully
        // transparent.
        state.alpha = 0f
        state.animate()
            .setDuration(duration)
            .alpha(1f)
            .start()
    }

    override fun exit(container: Container, state: View, status: ViewState2, row: Any?) {
        if((container != containerRef.get()) && (status == ViewState2.LOADING)){
            super.exit(container, state, status, row)
            return
        }
        state.animate()
            .setDuration(duration)
            .alpha(0f)
            .setListener(EndListener(container,state,status,row))
            .start()
    }
    class EndListener(
        private val container: Container,
        private val state: View,
        private val status: ViewState2,
        private val row:Any?
    ) : AnimatorListenerAdapter() {
        /**
         * Also runs if the animation is cancelled, so the exit still completes.
         */
        override fun onAnimationEnd(animation: Animator) {
            LoadMode.instance.exit(container, state, status, row)
        }
    }
}
