package evlenia

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Drawables of the app's resources. */
object Drawables {

    fun get(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppContext.get(), id)
}
