/*
 * Exposes methods to JavaScript in a WebView so a game page can read remote int settings, close
 * the hosting activity, preload by id, report name/value events and show an ad prompt dialog. The
 * three JSON-taking calls move their work onto the main thread in a new MainScope, parse the
 * payload, and silently drop anything that throws, including malformed JSON or a missing key.
 * Dialog outcomes go back to the page by evaluating a script string that wraps a small JSON
 * object. Every call shares the activity and webView given to the constructor.
 */
package evlenia

import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

class GameBridge(val activity: FragmentActivity, val webView: WebView) {

    // Collects seven remote int settings and hands them to the page as JSON.
    @JavascriptInterface
    fun getRemoteCode(): String {
        // The first two lookups pass 2 as the second argument and the other five pass 1; each key
        // comes from StringCipher.decode.
        val firstSetting = StartupManager.getInstance().getIntSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), 2)
        val secondSetting = StartupManager.getInstance().getIntSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), 2)
        val thirdSetting = StartupManager.getInstance().getIntSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), 1)
        val fourthSetting = StartupManager.getInstance().getIntSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), 1)
        val fifthSetting = StartupManager.getInstance().getIntSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), 1)
        val sixthSetting = StartupManager.getInstance().getIntSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), 1)
        val seventhSetting = StartupManager.getInstance().getIntSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), 1)

        // Each value is stored under its own decoded key, in the order it was read, and GsonHelper
        // serializes the builder into the string the page receives.
        val builder = JsonBuilder()
        builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), firstSetting)
        builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), secondSetting)
        builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), thirdSetting)
        builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), fourthSetting)
        builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), fifthSetting)
        builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), sixthSetting)
        builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), seventhSetting)

        return GsonHelper.toJson(builder)
    }

    @JavascriptInterface
    fun finishPage() {
        // Finishes the hosting activity directly from the JavaScript call, with no thread switch.
        activity.finish()
    }

    @JavascriptInterface
    fun gamePreloadAd(json: String) {
        // JavascriptInterface methods run on a WebView background thread, so the work is launched
        // on the main dispatcher of a new MainScope; the isActive check stops it if that scope was
        // cancelled first.
        MainScope().launch {
            try {
                if (!isActive) return@launch
                val obj = JSONObject(json)
                // Both an id key and a type key must be present, otherwise nothing happens; getInt
                // throws on a non-numeric type, and the catch swallows it.
                if (obj.has(StringCipher.decode(byteArrayOf(), byteArrayOf())) && obj.has(StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                    val adId = obj.getString(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    val adType = obj.getInt(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    // Type 1 prefetches a page by the id; any other type, such as 0 or 2, requests
                    // an ad through AdLoader.
                    if (adType == 1) {
                        PageLoader.getInstance().prefetchPage(adId)
                    } else {
                        AdLoader.getInstance().requestAdDefault(adId)
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    @JavascriptInterface
    fun gameReport(json: String) {
        MainScope().launch {
            try {
                if (!isActive) return@launch
                val obj = JSONObject(json)
                if (obj.has(StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                    val name = obj.getString(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    // The value key is optional; when it is absent, an empty string is sent with
                    // the name.
                    val value = if (obj.has(StringCipher.decode(byteArrayOf(), byteArrayOf()))) obj.getString(StringCipher.decode(byteArrayOf(), byteArrayOf())) else ""
                    EventTracker2.sendPair(name, value)
                }
            } catch (_: Throwable) {
            }
        }
    }

    @JavascriptInterface
    fun gameShowAd(json: String) {
        MainScope().launch {
            try {
                if (!isActive) return@launch
                val obj = JSONObject(json)
                if (obj.has(StringCipher.decode(byteArrayOf(), byteArrayOf())) && obj.has(StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                    val adId = obj.getString(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    val adType = obj.getInt(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    // The dialog gets adType == 1 as a flag, and the same test decides below how
                    // results are written back.
                    val dialog = AdPromptDialog.newInstance(adId, adType == 1)
                    dialog.setCallbacks(
                        onResult = { result ->
                            if (adType == 1) {
                                val builder = JsonBuilder()
                                // For type 1 the result becomes 1 or 0 under one key, so true
                                // gives an object holding 1; it is placed between a decoded prefix
                                // and suffix and evaluated in the page.
                                builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), if (result) 1 else 0)
                                val jsonResult = GsonHelper.toJson(builder)
                                webView.evaluateJavascript(StringCipher.decode(byteArrayOf(), byteArrayOf()) + jsonResult + StringCipher.decode(byteArrayOf(), byteArrayOf()), null)
                            } else {
                                // For other types, one specific decoded id runs a fixed script
                                // with no payload; every other id reports the result flag the same
                                // way as type 1.
                                if (TextUtils.equals(StringCipher.decode(byteArrayOf(), byteArrayOf()), adId)) {
                                    webView.evaluateJavascript(StringCipher.decode(byteArrayOf(), byteArrayOf()), null)
                                } else {
                                    val builder = JsonBuilder()
                                    builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), if (result) 1 else 0)
                                    val jsonResult = GsonHelper.toJson(builder)
                                    webView.evaluateJavascript(StringCipher.decode(byteArrayOf(), byteArrayOf()) + jsonResult + StringCipher.decode(byteArrayOf(), byteArrayOf()), null)
                                }
                            }
                        },
                        onCancel = {
                            if (adType != 1) {
                                // Cancelling a type 1 prompt sends nothing; for other types,
                                // cancellation reports flag 1, the same value a successful result
                                // gives.
                                if (TextUtils.equals(StringCipher.decode(byteArrayOf(), byteArrayOf()), adId)) {
                                    webView.evaluateJavascript(StringCipher.decode(byteArrayOf(), byteArrayOf()), null)
                                } else {
                                    val builder = JsonBuilder()
                                    builder.put(StringCipher.decode(byteArrayOf(), byteArrayOf()), 1)
                                    val jsonResult = GsonHelper.toJson(builder)
                                    webView.evaluateJavascript(StringCipher.decode(byteArrayOf(), byteArrayOf()) + jsonResult + StringCipher.decode(byteArrayOf(), byteArrayOf()), null)
                                }
                            }
                        }
                    )
                    // The dialog is shown through the activity's support FragmentManager under a
                    // decoded tag, and only after both key checks pass.
                    dialog.show(activity.supportFragmentManager, StringCipher.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (_: Throwable) {
            }
        }
    }
}
