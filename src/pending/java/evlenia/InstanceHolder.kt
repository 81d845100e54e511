package evlenia

import kotlin.jvm.JvmStatic

object InstanceHolder {
    // Calling this only makes sure the holder has been initialized.
    @JvmStatic
    fun initialize() {}

    @JvmStatic
    var implementation: HeldImplementation = DefaultImplementation()
}
