package evlenia

import android.content.Context

/**
 * Draws the answers of the ad formats it names ([getIds]): each answer comes with the request
 * it answers, the response, and the error code of the delivery (0 when none).
 */
abstract class AdRenderer {
    abstract fun getIds(): IntArray

    abstract fun render(request: LoadRequest?, response: AdResponse?, context: Context?, error: Int)
}
