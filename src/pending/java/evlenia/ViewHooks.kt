/*
 * Holds view settings in one mutable singleton shared by all callers: a 500 ms default timeout, an
 * id list, three layout resources that default to -1, a load mode, and four nullable view
 * callbacks, each set through its own assign function.
 */
package evlenia

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import kotlin.jvm.JvmStatic

object ViewHooks {
    @JvmStatic var timeout: Long = 500L

    var ids: IntArray? = null

    /**
     * Replaces the whole id array each call rather than appending to it.
     */
    @JvmStatic fun replaceIds(@IdRes vararg ids: Int) { this.ids = ids }

    @JvmStatic @LayoutRes var rootLayout = -1

    @JvmStatic @LayoutRes var itemLayout = -1

    @JvmStatic @LayoutRes var footerLayout = -1

    @JvmStatic var mode: LoadMode = LoadMode.DEFAULT

    // Optional view callbacks; each stays null until assigned.
    var onBind: ((View, Any?) -> Unit)? = null

    @JvmStatic fun assignBind(block: (View, Any?) -> Unit) { onBind = block }

    var onAttach: ((View, Any?) -> Unit)? = null

    @JvmStatic fun assignAttach(block: (View, Any?) -> Unit) { onAttach = block }

    var onDetach: ((View, Any?) -> Unit)? = null

    @JvmStatic fun assignDetach(block: (View, Any?) -> Unit) { onDetach = block }

    var onRecycle: ((View, Any?) -> Unit)? = null

    @JvmStatic fun assignRecycle(recycle: (View, Any?) -> Unit) { onRecycle = recycle }
}
