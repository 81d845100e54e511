package evlenia

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import weather.common.utils.VMStore

// Shared ViewModel stores, keyed by name.
val stores = HashMap<String, VMStore>()

/**
 * Returns a lazily created [VM] held in the store registered under [s], creating that store if needed.
 * Falls back to [ViewModelProvider.NewInstanceFactory] when no [factory] is given.
 */
inline fun <reified VM : ViewModel> LifecycleOwner.lazyViewModel(s:String, factory: ViewModelProvider.Factory? = null): Lazy<VM> {
    val store = if (s in stores.keys) {
        stores[s]!!
    } else {
        VMStore().apply {
            stores[s] = this
        }
    }
    store.registerOwner(this)
    return ViewModelLazy(VM::class , {
        store.viewModelStore
    }, { factory ?: ViewModelProvider.NewInstanceFactory() })
}
