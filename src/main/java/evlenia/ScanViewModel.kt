/*
 * Keeps scan state for the lifetime of a ViewModel: a battery holder built on first read of
 * battery, plus volatile scanning and idle flags, where clearing resets only scanning.
 */
package evlenia

import androidx.lifecycle.ViewModel

class ScanViewModel : ViewModel() {

    @JvmField
    val batteryLazy = lazy { BatteryStateHolder(BatteryState.SCANNING_BATTERY) }
    /**
     * Volatile so a flag written on one thread is seen by reads on another.
     */
    @JvmField @Volatile var scanning = false
    @JvmField @Volatile var idle = false
    
    val battery: BatteryStateHolder
        get() = batteryLazy.value
    
    val isScanning: Boolean
        get() = scanning
    
    val isIdle: Boolean
        get() = idle
    
    fun setScanning(value: Boolean) {
        scanning = value
    }
    
    fun setIdle(value: Boolean) {
        idle = value
    }
    
    fun reset() {}
    
    override fun onCleared() {
        super.onCleared()
        scanning = false
    }
}
