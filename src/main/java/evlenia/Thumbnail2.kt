/*
 * Holds a labelled thumbnail bitmap; height defaults to width minus 6.
 */
package evlenia

import android.graphics.Bitmap

class Thumbnail2(
    var thumbnail: Bitmap,
    var label: String,
    var url: String = "",
    var width: Int,
    var height: Int = width - 6,
    var highLighted: Boolean = false
)
