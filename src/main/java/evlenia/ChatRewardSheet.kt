/*
 * Builds a bottom-sheet dialog that reports AI chat allowances and switches its logo, title,
 * description and button among count, ad, network and limit layouts. A caller opens it with
 * showWithState, which shows the dialog, records the state and calls refreshState. refreshState
 * reloads saved counts through loadSavedData, may move the state to SHOW_AD or NETWORK, then fills
 * the views through the apply helpers. The close and next buttons pass the state current at tap
 * time to the matching constructor callback and dismiss the sheet. showState must be assigned
 * before refreshState or either tap runs.
 */
package evlenia

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytabex.browser.R
import com.cytabex.browser.databinding.LayoutChatRewardSheetBinding
import com.cytabex.browser.model.AiChatDialogShowState
import com.cytabex.browser.model.QueryChatNumData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.manage.file.R as FileR
import evlenia.NetworkUtils.isNetworkAvailable
import evlenia.ResourceStrings.getString

/**
 * Only taps on ivClose and llNext call onClose and onNext, each with the current showState.
 */
class ChatRewardSheet(
    context: Context,
    onClose: (AiChatDialogShowState) -> Unit,
    onNext: (AiChatDialogShowState) -> Unit
) : BottomSheetDialog(context, R.style.rteroebbr) {

    /**
     * Reading this before showWithState or another assignment throws, so the click listeners
     * depend on it being set first.
     */
    lateinit var showState: AiChatDialogShowState
    var chatNumData: QueryChatNumData? = null
    /**
     * Holds saved adTimes plus freeTimes after loadSavedData, and decides whether SHOW_COUNT is
     * kept.
     */
    var adTimes = 0L

    private val binding by lazy {
        LayoutChatRewardSheetBinding.inflate(layoutInflater)
    }

    /**
     * The drawable gets square bounds equal to the description text size in pixels, so 42px text
     * gives a 42 by 42 icon. The same span object is reused by the count and ad layouts.
     */
    private val iconSpan by lazy {
        ImageSpan(
            ContextCompat.getDrawable(context, R.drawable.ourtrs)!!.apply {
                setBounds(0, 0, binding.tvDesc.textSize.toInt(), binding.tvDesc.textSize.toInt())
            }
        )
    }

    /**
     * requestWindowFeature runs before setContentView because Android requires window features to
     * be requested before content is added.
     */
    init {
        setCanceledOnTouchOutside(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(R.color.tooebt)

        binding.ivClose.setOnClickListener {
            onClose(showState)
            dismiss()
        }

        binding.llNext.setOnClickListener {
            onNext(showState)
            dismiss()
        }
    }

    fun applyLogo(block: (ImageView) -> Unit) {
        block(binding.ivLogo)
    }

    fun applyTitle(block: (TextView) -> Unit) {
        block(binding.tvTitle)
    }

    fun applyDesc(block: (TextView) -> Unit) {
        block(binding.tvDesc)
    }

    /**
     * The three blocks run in order on the button background, its icon and its label.
     */
    fun applyButton(
        bgBlock: (View) -> Unit,
        iconBlock: (ImageView) -> Unit,
        textBlock: (TextView) -> Unit
    ) {
        bgBlock.invoke(binding.llNext)
        iconBlock.invoke(binding.btnIcon)
        textBlock.invoke(binding.btnText)
    }

    fun refreshState() {
        loadSavedData()
        // SHOW_COUNT stays only while adTimes is above zero, so a SHOW_COUNT request with adTimes
        // 0 becomes SHOW_AD.
        if (showState == AiChatDialogShowState.SHOW_COUNT && adTimes > 0) {
            showState = AiChatDialogShowState.SHOW_COUNT
        } else if (showState == AiChatDialogShowState.SHOW_COUNT) {
            showState = AiChatDialogShowState.SHOW_AD
            chatNumData?.everyDayWatchVideoTimes ?:
                StartupManager.getInstance().getIntSetting(dek(byteArrayOf(), byteArrayOf()), 30)
        }

        // The network check runs last and replaces whatever state was chosen above, including
        // UPPER_LIMIT.
        if (!isNetworkAvailable(context)) {
            showState = AiChatDialogShowState.NETWORK
        }

        when (showState) {
            AiChatDialogShowState.SHOW_COUNT -> {
                // Falls back to 3 when no saved data was loaded.
                val todayNum = chatNumData?.everyDayFreeTimes ?: 3L
                applyLogo { it.setImageResource(R.drawable.bewurt) }
                applyTitle { it.text = Html.fromHtml(String.format(getString(FileR.string.eurr), "$todayNum"), 0) }

                // A space is appended after the text and the icon span covers just that space, so
                // a 20 character desc gets the span over index 20 to 21.
                val desc = String.format(getString(FileR.string.rrrwsrt), "$todayNum")
                applyDesc {
                    it.text = SpannableStringBuilder().apply {
                        append(desc)
                        append(" ")
                        setSpan(iconSpan, desc.length, desc.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                applyButton(
                    { it.setBackgroundResource(FileR.drawable.urrtr) },
                    { it.setImageResource(R.drawable.ewrtb) },
                    { it.text = getString(FileR.string.sootb) }
                )
            }

            AiChatDialogShowState.SHOW_AD -> {
                applyLogo { it.setImageResource(R.drawable.bewurt) }
                applyTitle { it.text = getString(FileR.string.rtrreetus) }
                val txt = String.format(getString(FileR.string.ewuru), "${chatNumData?.watchOnceADTimes ?: 3L}")
                applyDesc {
                    // The icon covers the single character at the index indexOf returns in the
                    // formatted text.
                    val start = txt.indexOf(dek(byteArrayOf(), byteArrayOf()))
                    it.text = SpannableStringBuilder(txt).apply {
                        setSpan(iconSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                applyButton(
                    { it.setBackgroundResource(FileR.drawable.urrtr) },
                    { it.setImageResource(R.drawable.brwsst) },
                    { it.text = getString(FileR.string.tostsrrwo) }
                )
            }

            AiChatDialogShowState.NETWORK -> {
                applyLogo { it.setImageResource(R.drawable.rboorou) }
                applyTitle { it.text = getString(FileR.string.btubo) }
                applyDesc { it.text = getString(FileR.string.trrwwott) }
                applyButton(
                    { it.setBackgroundResource(FileR.drawable.urrtr) },
                    { it.setImageResource(R.drawable.stb) },
                    { it.text = getString(FileR.string.bbbbwrrw) }
                )
            }

            AiChatDialogShowState.UPPER_LIMIT -> {
                applyLogo { it.setImageResource(R.drawable.borurwwue) }
                applyTitle { it.text = getString(FileR.string.ortwroru) }
                // Falls back to 3 when chatNumData is null or has no value.
                val limit = "${chatNumData?.everyDayWatchVideoTimes ?: 3}"
                applyDesc {
                    it.text = Html.fromHtml(String.format(getString(FileR.string.rsrrrrbb), limit), 0)
                }
                applyButton(
                    { it.setBackgroundResource(FileR.drawable.rbrbb) },
                    { it.setImageResource(R.drawable.rbutoewbb) },
                    { it.text = getString(FileR.string.rrs) }
                )
            }

            else -> {}
        }

    }

    /**
     * Only a non-empty saved string updates the fields; otherwise chatNumData and adTimes keep
     * their earlier values. Saved adTimes 2 and freeTimes 1 give adTimes 3.
     */
    fun loadSavedData() {
        val json = MmkvPrefs.getString(dek(byteArrayOf(), byteArrayOf()), "")
        if (json.isNotEmpty()) {
            chatNumData = GsonHelper.fromJson(json, QueryChatNumData::class.java)
            adTimes = chatNumData?.adTimes ?: 0L
            adTimes += chatNumData?.freeTimes ?: 0L
        }
    }

    /**
     * The dialog is shown first, then the state is stored, and refreshState fills the views while
     * the sheet is visible.
     */
    fun showWithState(state: AiChatDialogShowState) {
        super.show()
        showState = state
        refreshState()
    }
}
