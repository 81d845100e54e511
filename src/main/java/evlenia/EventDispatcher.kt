package evlenia

import java.util.concurrent.CopyOnWriteArrayList

/** A source of named events that runs only between [start] and [stop]. */
abstract class EventDispatcher {

    private val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    private var started = false

    fun start() {
        if (!started) {
            started = true
            onStart()
        }
    }

    fun stop() {
        if (started) {
            started = false
            onStop()
        }
    }

    fun addListener(listener: (String) -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    protected fun notifyListeners(event: String) {
        for (listener in listeners) {
            listener(event)
        }
    }

    protected abstract fun onStart()

    protected abstract fun onStop()
}
