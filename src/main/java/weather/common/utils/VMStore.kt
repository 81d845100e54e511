/*
 * Acts as a ViewModelStoreOwner whose store can be shared by several lifecycle owners and is
 * cleared only after the last registered owner is destroyed. viewModelStore creates the store on
 * first use. registerOwner records each owner once and attaches an observer. On ON_DESTROY, that
 * observer drops the owner, and once none remain it clears the store and removes this instance's
 * entry from the shared stores map.
 */
package weather.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import evlenia.stores

class VMStore : ViewModelStoreOwner {
    private var store: ViewModelStore? = null

    private val lifecycleOwners = ArrayList<LifecycleOwner>()

    override val viewModelStore: ViewModelStore
        get() {
            // The first read creates the store and caches it in store, so later reads return the
            // same instance.
            val viewModelStore = store ?: return ViewModelStore().also { store = it }
            return viewModelStore
        }

    fun registerOwner(owner: LifecycleOwner) {
        // A repeated registration is ignored, so each owner gets only one observer.
        if (!lifecycleOwners.contains(owner)) {
            lifecycleOwners.add(owner)
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Every event other than ON_DESTROY is ignored.
                    if (event != Lifecycle.Event.ON_DESTROY) {
                        return
                    }

                    // 从观察者列表中移除自己
                    owner.lifecycle.removeObserver(this)

                    // 从LifecycleOwner列表中移除销毁的LifecycleOwner
                    lifecycleOwners.remove(owner)

                    // 如果 LifecycleOwner列表 为空了，就销毁当前VMStore中的所有ViewModel
                    if (lifecycleOwners.isEmpty()) {
                        val set = stores.entries
                        // The map is searched by value because this instance does not hold its own
                        // key; if no entry maps to this VMStore, the store is not cleared.
                        val entry = set.find { it.value == this@VMStore }
                        if (entry != null) {
                            store?.clear()
                            stores.remove(entry.key)
                        }
                    }
                }
            })
        }
    }
}
