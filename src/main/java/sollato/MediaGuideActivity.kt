/*
 * Runs a startup screen that plays a Lottie animation, fills a container with a native ad, and
 * leaves by requesting an interstitial and finishing 1000 ms later. If the interstitial is already
 * ready at creation, the exit happens when a single run of the animation ends. Otherwise the
 * animation loops while a ValueAnimator counts down a configured duration, and the screen leaves
 * early once the interstitial preload succeeds or fails. The skipAllowed flag is shared by these
 * paths: it triggers the early exit and also stops the native ad from being shown. The back button
 * is ignored throughout.
 */
package sollato

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.manage.file.R
import com.manage.file.databinding.ActivityMediaGuideLayoutBinding

import evlenia.ActivityCallback
import evlenia.AdListener5
import evlenia.ImageRequest
import evlenia.InterstitialAdManager
import evlenia.NativeAdManager
import evlenia.NativeAdRenderer
import evlenia.StartupManager
import evlenia.StringCipher

class MediaGuideActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMediaGuideLayoutBinding
    /**
     * Becomes true when the interstitial is ready at start or when its preload reports success or
     * failure.
     */
    private var skipAllowed = false
    /**
     * The update listener fires on every frame, so this makes its exit branch run at most once.
     */
    private var navigated = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaGuideLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        loadAds()

        val adEnabled = InterstitialAdManager.getInstance().isReady(StringCipher.decode(
            byteArrayOf(), byteArrayOf()))
        if (adEnabled) {
            skipAllowed = true
            binding.lottieView.apply {
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // finish is posted 1000 ms after the interstitial request, so the request
                    // starts while the activity is still alive.
                    override fun onAnimationEnd(animation: Animator) {
                        tryShowAd()
                        binding.root.postDelayed({ finish() }, 1000)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                playAnimation()
            }
        } else {
            binding.lottieView.apply {
                // Here the animation loops, so leaving depends on the progress timer rather than
                // on the animation ending.
                loop(true)
                playAnimation()
            }
            enableSkipAfterLoad()
            startProgressAnimation()
        }

    }

    private fun startProgressAnimation() {
        // The duration comes from a startup setting, with 5000 passed as the default.
        val duration = StartupManager.getInstance().getIntSetting(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),5000).toLong()
        // With ofInt(0, 1), the animated value stays 0 until the last frame gives 1; for example,
        // with 5000 ms and a preload that reports after 1200 ms, the exit starts on the next frame
        // after 1200 ms.
        ValueAnimator.ofInt(0, 1).apply {
            this.duration = duration
            addUpdateListener {
                val progress = it.animatedValue
                // Leave once the timer has run out or the interstitial load has finished
                if ((progress == 1 || skipAllowed) && !navigated) {
                    navigated = true
                    // Stops the looping animation before the screen leaves.
                    binding.lottieView.cancelAnimation()
                    tryShowAd()
                    binding.root.postDelayed({ finish() }, 1000)
                }
                val animatedValue = it.animatedValue
                if (animatedValue is Float) {
                    binding.lottieView.setProgress(animatedValue)
                }
            }
            start()
        }
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.bubwst)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
    }

    private fun loadAds() {
        NativeAdManager.getInstance().load(
            StringCipher.decode(byteArrayOf(), byteArrayOf()), null,
            object : ActivityCallback() {
                override fun onAdLoaded(placementId: String?) {
                    super.onAdLoaded(placementId)
                    // Both outcomes try to show the ad, because showNativeAd checks for itself
                    // whether one is loaded, and the isDestroyed check keeps views untouched after
                    // teardown.
                    if (!isDestroyed) {
                        showNativeAd()
                    }
                }

                override fun onAdFailed(placementId: String?) {
                    super.onAdFailed(placementId)
                    if (!isDestroyed) {
                        showNativeAd()
                    }
                }
            }
        )
    }

    private fun showNativeAd() {
        val adView = NativeAdManager.getInstance().isLoaded("")
        val adReady = NativeAdManager.getInstance().canShow("")
        // Once skipAllowed is true, the native ad is not shown, so it appears only on the
        // countdown path before the preload reports back.
        if (adView && !skipAllowed) {
            binding.nativeAdLayout.visibility = View.VISIBLE
            buildImageRequest(binding.nativeAdLayout)?.let {
                NativeAdRenderer.getInstance().render("", it, null)
            }
        }
    }

    /**
     * Takes the first child of the ad container, finds the ad view inside it, and makes that view
     * the container's only child, then maps the layout's view ids into an ImageRequest. It returns
     * null when the container has no child.
     */
    private fun buildImageRequest(parent: ViewGroup): ImageRequest? {
        return binding.nativeAdLayout?.getChildAt(0)?.let {
            val adView = it.findViewById<View>(R.id.rtubso)!!
            // A view that still has a parent cannot be added elsewhere, so it is detached first.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            parent.removeAllViews()
            parent.addView(adView)
            val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
            return ImageRequest.Builder(adView)
                .setImageView(R.id.otubsurot)
                .setTitleView(R.id.uebb)
                .setDescriptionView(R.id.rtresoeo)
                .setPlaceholderRes(R.id.rsot)
                .setCtaView(R.id.turbb)
                .setBorderWidth(R.id.erree)
                .setScaleType(scaleType)
                .build()
        }
            ?: return null
    }

    private fun tryShowAd() {
        // Skips the interstitial once the activity is already finishing.
        if (!isFinishing) {
            requestInterstitial()
        }
    }

    /**
     * The empty body swallows back presses, so this screen can only be left through the timed exit
     * paths.
     */
    override fun onBackPressed() {
    }

    private fun requestInterstitial() {
        InterstitialAdManager.getInstance().fetchNow(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StartupCallback()
        )
    }

    private fun enableSkipAfterLoad() {
        InterstitialAdManager.getInstance().preload(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            object : ActivityCallback() {
                override fun onAdLoaded(placementId: String?) {
                    super.onAdLoaded(placementId)
                    // Success and failure both release the timer, so a failed preload does not
                    // hold the user for the whole duration.
                    skipAllowed = true
                }

                override fun onAdFailed(placementId: String?) {
                    super.onAdFailed(placementId)
                    skipAllowed = true
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the animation and its listeners after teardown.
        binding.lottieView.cancelAnimation()
    }

    /**
     * Only failure adds behavior: 1000 ms later it asks the interstitial manager to enqueue the
     * placement silently.
     */
    class StartupCallback : AdListener5() {
        override fun onAdDisplayed(placementId: String?) {
            super.onAdDisplayed(placementId)
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdCompleted() {
            super.onAdCompleted()
        }

        override fun onAdFailed(placementId: String?) {
            super.onAdFailed(placementId)
            // The no-argument Handler posts to the looper of the thread that delivers the failure
            // callback.
            val handler = Handler()
            handler.postDelayed({
                scheduleSilentEnqueue()
            }, 1000)

        }

        companion object {
            fun scheduleSilentEnqueue() {
                InterstitialAdManager.getInstance()
                    .enqueueSilent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MediaGuideActivity::class.java))
        }
    }
}
