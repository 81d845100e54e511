/*
 * Declares a cancelable request call that runs with execute, which may throw IOException, or with
 * enqueue and a Callback; Factory creates calls.
 */
package evlenia

import java.io.IOException

interface Call : Cloneable {

    fun request(): Request

    @Throws(IOException::class)
    fun execute(): Response

    fun enqueue(responseCallback: Callback)

    fun cancel()

    fun isExecuted(): Boolean

    fun isCanceled(): Boolean

    fun timeout(): Timeout

    public override fun clone(): Call

    interface Factory {
        fun newCall(request: Request): Call
    }
}
