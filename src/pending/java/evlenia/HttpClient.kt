/*
 * Runs one HTTP request at a time for the builder that createLoader last produced, and reports
 * results through that builder's callback on the main thread. The OkHttp client built in init has
 * an interceptor that passes the request through the pending call's converters, proceeds, hands
 * the response back to them, and retries after socket timeouts while a shared counter allows it.
 * execute() checks a service gate, builds a GET or POST, enqueues it through the Firebase
 * Performance wrapper and decodes the body with the charset from its content type. Success and
 * error paths are posted to mainHandler, where deliver or dispatchError invoke the callback and
 * always end with onFinish.
 */
package evlenia

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpClient(context: Context) : TypedBase<Payload>() {

    private var okHttpClient: OkHttpClient? = null
    /**
     * Default charset, used when a response declares none or its declared one cannot be read.
     */
    private val charset = Charset.forName(decode(byteArrayOf(), byteArrayOf()))
    /**
     * Set only by createLoader; the interceptor, execute and every delivery method read this one
     * field, so a newer createLoader redirects all of their callbacks.
     */
    private var pendingCall: Call2<Payload>? = null
    /**
     * Counts timeout retries for every request; it is reset only in onResponse, not in onFailure.
     */
    private val attempts = AtomicInteger(0)
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .dns(SafeDnsResolver())
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor { chain ->
                var request = chain.request()
                // Read when the request is intercepted, so the converters come from whichever call
                // is pending at that moment.
                var interceptors = pendingCall?.converters()
                if (interceptors != null) {
                    var proceeded: Response? = null
                    try {
                        interceptors.forEach {
                            // Each converter may replace the request and the next one sees the
                            // result; a null return keeps the previous request.
                            val newRequest = it?.reverse(request)
                            request = newRequest ?: request
                        }
                        val response = chain.proceed(request)
                        proceeded = response
                        interceptors.forEach {
                            it?.forward(response)
                        }
                        // Emptying the list means later interceptions of the same pending call
                        // skip the converters.
                        interceptors.clear()
                        response
                    } catch (e: SocketTimeoutException) {
                        // Retry after a timeout while the shared attempt counter allows it.
                        while (attempts.getAndAdd(1) < 1) {
                            // With the counter at 0, getAndAdd returns 0, so exactly one retry
                            // runs here; the next check returns 1 and the loop ends.
                            return@addInterceptor try {
                                val response = chain.proceed(request)
                                proceeded = response
                                interceptors.forEach {
                                    it?.forward(response)
                                }
                                interceptors.clear()
                                response
                            } catch (e: SocketTimeoutException) {
                                // Goes back to the counter check, which ends the loop once the
                                // counter has reached 1.
                                continue
                            } catch (e: Exception) {
                                // Other failures: proceed without the converters.
                                return@addInterceptor proceeded ?: chain.proceed(request)
                            }
                        }
                        // A final attempt without converters; an exception thrown here is not
                        // caught by the catch clauses below and reaches onFailure.
                        return@addInterceptor chain.proceed(request)
                    } catch (e: Exception) {
                        // Other failures: proceed without the converters.
                        return@addInterceptor proceeded ?: chain.proceed(request)
                    }
                } else {
                    chain.proceed(request)
                }
            }
            .build()

    }

    override fun execute() {
        val api = ServiceHub2.instance.getContext2()
        // With no context or a disabled one, each converter gets forward(null) with its errors
        // ignored, the list is cleared, and -4114 is posted without sending any request.
        if (api == null || !api.isEnabled()) {
            pendingCall?.converters()?.forEach {
                try {
                    it?.forward(null)
                } catch (e: Exception) { /* Ignore */ }
            }
            pendingCall?.converters()?.clear()
            postError(-4114, decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val url = pendingCall?.url() ?: ""
        val builder: Request.Builder = Request.Builder().url(url)
        // Method code 1001 selects GET; otherwise POST is used only when a payload exists, and the
        // builder otherwise keeps OkHttp's default GET.
        if (pendingCall?.method() == 1001) builder.get() else pendingCall?.payload()?.let { builder.post(it) }
        // onStart runs on the calling thread, before the request is queued.
        pendingCall?.callback()?.onStart()
        okHttpClient?.newCall(builder.build())?.also { call ->
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                var result: String? = null

                override fun onFailure(call: Call, e: IOException) {
                    postError(-4113, e.message ?: decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any response restores a timeout retry for later requests.
                    attempts.set(0)
                    var body = response.body
                    var type = body?.contentType()
                    // This local variable shadows the field; type.charset returns the declared
                    // charset or this default, and any failure keeps the default.
                    var charset = charset
                    // Fetch Charset from Type
                    if (type != null) {
                        charset = try {
                            type.charset(charset)
                        } catch (e: Exception) {
                            charset
                        }
                    }
                    // Fetch Response String
                    try {
                        body?.bytes()?.also {
                            result = String(it, charset)
                        }
                    } catch (e: Exception) {
                        postError(-4113, e.message
                            ?: decode(byteArrayOf(), byteArrayOf()))
                        return
                    }

                    // The status code is not examined: any non-empty body is delivered as success,
                    // and an empty or missing one becomes error -4113.
                    if ((result?.length ?: 0) > 0) {
                        postSuccess(result!!)
                    } else {
                        postError(-4113, decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            })
            // The call is stored under the URL's path in WeakCache through a weak reference.
            Uri.parse(url)?.also {
                it.path?.also {
                    WeakCache.cache[it] = WeakReference(call)
                }
            }
        }
    }

    override fun createLoader(): RequestBuilder2<Payload> {
        // Must run before execute, which reads everything through pendingCall.
        pendingCall = HttpRequestBuilder(this)
        return pendingCall!!
    }

    private fun deliver(response: String) {
        try {
            // An ApiException2 thrown while resolving or while calling onSuccess becomes onError
            // with its code, and onFinish follows in every case.
            deliverSuccess(response)
        } catch (e: ApiException2) {
            pendingCall?.callback()?.onError(e.code, e.errorMessage)
        } finally {
            pendingCall?.callback()?.onFinish()
        }
    }

    private fun deliverSuccess(response: String) {
        if (pendingCall == null) return
        // Without a resolver the callback receives the raw body string.
        if (pendingCall!!.resolver() == null) {
            pendingCall!!.callback()?.onSuccess(response)
            return
        }
        val data:Any? = pendingCall!!.resolver()?.resolve(false, response)
        if (data != null) {
            pendingCall!!.callback()?.onSuccess(data)
        } else {
            pendingCall!!.callback()?.also {
                it.onError(-4115, decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun dispatchError(errorCode: Int, errorMessage: String) {
        // Does nothing when there is no callback; otherwise onError is always followed by
        // onFinish.
        pendingCall?.callback()?.also {
            it.onError(errorCode, errorMessage)
            it.onFinish()
        }
    }

    private fun postSuccess(response: String) {
        // Moves delivery onto the main looper, because the OkHttp callbacks run on background
        // threads.
        mainHandler.post {
            deliver(response)
        }
    }

    private fun postError(errorCode: Int, errorMessage: String) {
        mainHandler.post {
            dispatchError(errorCode, errorMessage)
        }
    }

}
