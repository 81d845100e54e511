/*
 * Hosts a tools screen with a clean-up card, an AI-check banner and a native ad card. Once the
 * view exists, it pads the root below the status bar and wires the card. The card's first action
 * can open ClearDataActivity, and its second to sixth actions go to the RocketToolsCallback set
 * from outside. The ad is loaded on each resume and hidden on each stop through the binding, so
 * both need onCreateView to have run first.
 */
package evlenia

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import sollato.AiCheckActivity
import sollato.ClearDataActivity
import com.cytabex.browser.BoatApplication
import com.cytabex.browser.R
import com.cytabex.browser.databinding.FragmentRocketToolsBinding
import com.gyf.immersionbar.ImmersionBar
import com.manage.file.widget.RocketClearCard

class RocketToolsFragment : Fragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: FragmentRocketToolsBinding

    private var callback: RocketToolsCallback? = null

    fun setCallback(callback: RocketToolsCallback?) {
        this.callback = callback
    }

    private fun onAiCheckClick(view: View?) {
        // Returns before any tracking or navigation when the fragment is not attached to an
        // activity.
        val activity = activity ?: return
        EventTracker2.sendPairL(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        EventTracker2.sendPairL(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        EventTracker2.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Configuration is requested from StartupManager before AiCheckActivity is started, so it
        // comes first.
        StartupManager.getInstance().ensureConfigured()
        AiCheckActivity.start(activity)
    }

    private fun setupClearCard() {
        // Publishes the card through a field on BoatApplication so code outside this fragment can
        // reach it.
        BoatApplication.rocketClearCard = binding.toolsCleanCard
        binding.aiCheckBanner.setOnClickListener { v: View -> onAiCheckClick(v) }
        binding.toolsCleanCard.setCallback(object : RocketClearCard.Callback2 {
            override fun onFirstAction(view: View?) {
                val activity = this@RocketToolsFragment.activity ?: return
                // Only the view whose id is oswstrb opens ClearDataActivity; a first action from
                // any other view, or with a null view, does nothing.
                if (view != null && com.manage.file.R.id.oswstrb == view.id) {
                    startActivity(Intent(activity, ClearDataActivity::class.java))
                }
            }

            override fun onSecondAction(view: View?) {
                // This action and the remaining ones are dropped while no callback is set.
                if (callback != null) callback!!.onSecondAction()
            }

            override fun onThirdAction(view: View?) {
                if (callback != null) callback!!.onThirdAction()
            }

            override fun onFourthAction(view: View?) {
                if (callback != null) callback!!.onFourthAction()
            }

            override fun onFifthAction(view: View?) {
                if (callback != null) callback!!.onFifthAction()
            }

            override fun onSixthAction(view: View?) {
                if (callback != null) callback!!.onSixthAction()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the framework adds the returned root to the
        // fragment's container itself.
        binding = FragmentRocketToolsBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        binding.toolsNativeAdCard.loadAd(true)
    }

    override fun onStop() {
        super.onStop()
        binding.toolsNativeAdCard.hideAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarPadding()
        setupClearCard()
    }

    private fun applyStatusBarPadding() {
        try {
            // The top padding equals the status bar height because fitsSystemWindows(false) lets
            // content draw beneath the bar; the bar's text and icons are switched to a dark style.
            val topPadding = ImmersionBar.getStatusBarHeight(requireActivity())
            binding.toolsRoot.setPadding(0, topPadding, 0, 0)
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init()
        } catch (e: Exception) {
            // Any failure while padding or styling the bar is only logged, and the screen goes on
            // without it.
            e.printStackTrace()
        }
    }
}
