/*
 * Holds at most one active AccountApi.AccountRequest and exposes its fields through read-only
 * getters that return null until a session is set. initSession accepts the first request that
 * passes its checks, and later calls return early while a session exists. On acceptance it
 * installs a logger, sends a startup event carrying the appId, and may start a widget loader.
 */
package evlenia

import android.os.Bundle

object ServiceHub2 : AccountApi {
    private var activeSession: AccountApi.AccountRequest? = null

    fun initSession(request: AccountApi.AccountRequest) {
        // These checks run in order (an existing session, missing params, empty appId2, then null
        // or empty meta ids), and each one returns silently without calling the callback.
        if (activeSession != null) {
            return
        }
        if (request.params == null) {
            return
        }
        if (request.appId2.isEmpty()) {
            return
        }
        val meta = request.requestMeta
        if (meta?.ids.isNullOrEmpty()) {
            return
        }
        // Only this check reports failure: the callback receives code 1 along with the current
        // thread's name, and no session is stored.
        if (request.appId.isEmpty() || !request.appId.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val callback = request.callback
            if (callback != null) {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Thread.currentThread().name)
                callback.onResult(1, bundle)
            }
            return
        }
        Telemetry.setLogger(DefaultLogger())
        // Stored before the event bundle is built, so activeSession?.appId below reads this
        // request.
        activeSession = request
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activeSession?.appId)
        AnalyticsConfig.sendStartupEvent(bundle)
        // params was checked non-null at the start; the loader starts only when the platform is
        // supported and PromptTracker2 agrees, and a null factory result is skipped.
        if (PlatformSupport.isSupported() && PromptTracker2.instance.shouldPrompt(request.params!!.context)) {
            val loader = WidgetLoader.Factory.create(request.params!!.context, 11)
            loader?.start(null)
        }
    }

    val context2: Params?
        get() = activeSession?.params
    val handler: AccountApi.EventListener?
        get() = activeSession?.listener
    val callback: AccountApi.ResultCallback?
        get() = activeSession?.callback
    val appId: String?
        get() = activeSession?.appId
    val token: String?
        get() = activeSession?.appId2
    val requestMeta: AccountApi.RequestMetadata?
        get() = activeSession?.requestMeta
}
