/*
 * Implements Observable by handing callback registration and notifications to the registry each
 * implementer supplies.
 */
package evlenia

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

interface ObservableRegistryOwner : Observable {

    val registry: PropertyChangeRegistry

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.remove(callback)
    }

    /**
     * Field id 0 tells data binding that every property may have changed.
     */
    fun notifyChange() {
        registry.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        registry.notifyCallbacks(this, fieldId, null)
    }

}
