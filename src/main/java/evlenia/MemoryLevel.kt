package evlenia

import androidx.core.content.ContextCompat

/** The colour of a memory level; the level is the colour resource that [MemoryInfoHelper.getMemoryTierColor] picks. */
object MemoryLevel {

    fun colorOf(level: Int): Int = ContextCompat.getColor(AppContext.get(), level)
}
