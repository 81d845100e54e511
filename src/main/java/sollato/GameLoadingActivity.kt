/*
 * Shows a full-screen WebView game page behind a loading view and a progress bar, and exposes a
 * GameBridge object to the page's JavaScript. initView enables JavaScript and storage, registers
 * the bridge, then loads a URL built by gameUrl from a base address and the device language.
 * onPageStarted and onPageFinished toggle the loading view and the WebView in turn, so every
 * navigation hides the page again until it finishes. onDestroy removes the bridge under the same
 * name and destroys the WebView.
 */
package sollato

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import com.cytabex.browser.databinding.ActivityGameLoadingBinding
import com.gyf.immersionbar.ImmersionBar

import evlenia.AppUsageTracker
import evlenia.BaseBindingActivity
import evlenia.EventTracker2
import evlenia.GameBridge
import evlenia.StringCipher

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameLoadingActivity : BaseBindingActivity<ActivityGameLoadingBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // A tracking event is sent before any view setup, so it fires even if the page later fails
        // to load.
        EventTracker2.sendSingleC(StringCipher.decode(
            byteArrayOf(), byteArrayOf()))
        AppUsageTracker.BootstrapHelper.track()
        val webView = binding.webview

        setupImmersion()
        val webSettings = webView.settings
        // JavaScript must be on for the page to call the bridge registered below.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)

        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                // delayed visibility swap never touches a dead binding.
                lifecycleScope.launch {
                    // Each finished page, including one reached by a redirect, launches its own
                    // 1000 ms delay before the swap.
                    delay(1000)
                    binding.loading.visibility = View.GONE
                    binding.webview.visibility = View.VISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This undoes the swap from onPageFinished, so any new navigation shows the
                // loading view again.
                binding.loading.visibility = View.VISIBLE
                binding.webview.visibility = View.GONE
            }
        })
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100 and is passed to the progress bar unchanged.
                binding.progess.setProgress(newProgress)
            }

        })
        // Focus is requested so the page can receive touch and keyboard input without an extra
        // tap.
        webView.requestFocus()
        webView.requestFocusFromTouch()
        webView.isFocusableInTouchMode = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The bridge is registered before loadUrl because WebView only exposes an added interface
        // to pages loaded after the call.
        webView.addJavascriptInterface(
            GameBridge(this, binding.webview),
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        webView.loadUrl(gameUrl())
        // Keep the page below the status bar and use dark status bar icons
        binding.webContainer.post {
            binding.webContainer.setPadding(0, statusBarHeight(), 0, 0)
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val webView = binding.webview
        // The interface name must match the one passed to addJavascriptInterface, or the bridge
        // stays attached.
        webView.removeJavascriptInterface(StringCipher.decode(
            byteArrayOf(), byteArrayOf()))
        webView.removeAllViews()
        // Loading is stopped before destroy so no callback runs on a destroyed WebView.
        webView.stopLoading()
        webView.destroy()
        binding.root.removeAllViews()
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun statusBarHeight(): Int {
        // getIdentifier returns 0 when no matching resource exists, and the next line then yields
        // no padding.
        val resourceId = resources.getIdentifier(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf()))
        return if (resourceId == 0) 0 else resources.getDimensionPixelSize(resourceId)
    }

    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, GameLoadingActivity::class.java)
            )
        }

    }

    override fun inflateBinding(): ActivityGameLoadingBinding {
        return ActivityGameLoadingBinding.inflate(layoutInflater)
    }

    /**
     * Builds the game address: for example, a default locale with language "de" produces the base
     * URL plus one query parameter whose value is "de", encoded by Uri.Builder.
     */
    private fun gameUrl(): String {
        val baseUrl = StringCipher.decode(
            byteArrayOf(), byteArrayOf())
        val lang = Locale.getDefault().language ?:
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        return Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter(
                StringCipher.decode(
                    byteArrayOf(), byteArrayOf()), lang)
            .build()
            .toString()
    }
    private fun setupImmersion() {
        ImmersionBar.with(this)
            .init()
    }
}
