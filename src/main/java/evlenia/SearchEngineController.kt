package evlenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytabex.browser.R
import com.cytabex.browser.databinding.FragmentRocketHomeBinding
import com.cytabex.browser.databinding.PopSearchEngineListBinding
import com.cytabex.browser.model.SEEntity

/** The home's search engine switch: shows the engine in use and lets the user pick another. */
class SearchEngineController(private val fragment: RocketHomeFragment) {

    val engines = listOf(
        SEEntity(StringCipher.decode(byteArrayOf(), byteArrayOf()), R.drawable.trer, StringCipher.decode(byteArrayOf(), byteArrayOf())),
        SEEntity(StringCipher.decode(byteArrayOf(), byteArrayOf()), R.drawable.erbrerb, StringCipher.decode(byteArrayOf(), byteArrayOf())),
        SEEntity(StringCipher.decode(byteArrayOf(), byteArrayOf()), R.drawable.boebueorb, StringCipher.decode(byteArrayOf(), byteArrayOf())),
    )

    fun init(binding: FragmentRocketHomeBinding) {
        val engine = engines.firstOrNull { it.engineUrl == SearchPrefs.nonaryString } ?: engines[0]
        binding.searchEngineIcon.setImageResource(engine.engineIcon)
        binding.searchEngineFloatIcon.setImageResource(engine.engineIcon)
    }

    fun show(view: View, binding: FragmentRocketHomeBinding, onChanged: () -> Unit) {
        val popBinding = PopSearchEngineListBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        val popup = PopupWindow(popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popBinding.engineList.layoutManager = LinearLayoutManager(fragment.requireContext())
        popBinding.engineList.adapter = SearchEngineAdapter(R.layout.errwt, engines)
        popBinding.engineList.addOnItemTouchListener(RecyclerItemClickListener(fragment.requireContext(), popBinding.engineList) { _, position ->
            SearchPrefs.nonaryString = engines[position].engineUrl
            init(binding)
            popup.dismiss()
            onChanged()
        })
        popup.showAsDropDown(view)
    }
}
