package evlenia

import java.util.concurrent.CopyOnWriteArrayList

/** The browser's theme switch (on while a private tab is shown) and the views that follow it. */
object ChangeBroadcaster {

    @JvmStatic
    val instance: ChangeBroadcaster
        get() = this

    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    @get:JvmName("enabled")
    val isEnabled: Boolean
        get() = enabled

    fun setEnabled(value: Boolean) {
        if (enabled == value) return
        enabled = value
        for (listener in listeners) {
            listener()
        }
    }

    fun addListener(listener: () -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}
