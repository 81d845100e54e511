/*
 * Shows one weather index category: newInstance stores a category number in the fragment
 * arguments, onCreate reads it back, and onCreateView uses it to pick the logo, the hint string
 * and the IndexItem rows for the list. The rows are read from
 * WeatherIndexActivity.getCurrentIndex() whenever indexItems is accessed, so they reflect whatever
 * index that activity holds when the view is built.
 */
package com.garralia.weather.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import sollato.WeatherIndexActivity
import com.garralia.weather.model.IndexItem
import com.com.weather.R
import com.com.weather.databinding.FragmentWeatherIndexBinding
import evlenia.WeatherIndexAdapter

class WeatherIndexFragment : Fragment() {

    /**
     * Category number taken from the arguments; it is 0 when none was given.
     */
    private var responseIndex = 0
    private var adapter: WeatherIndexAdapter? = null
    private lateinit var mBinding: FragmentWeatherIndexBinding

    /**
     * Evaluated on every read. Number 4, and any number without its own branch, falls to
     * allergies; null comes back when the activity holds no current index.
     */
    private val indexItems: List<IndexItem>?
        get() = when (responseIndex) {
            0 -> WeatherIndexActivity.getCurrentIndex()?.health
            1 -> WeatherIndexActivity.getCurrentIndex()?.outdoorActivities
            2 -> WeatherIndexActivity.getCurrentIndex()?.travelCommute
            3 -> WeatherIndexActivity.getCurrentIndex()?.homeGarden
            5 -> WeatherIndexActivity.getCurrentIndex()?.pests
            else -> WeatherIndexActivity.getCurrentIndex()?.allergies
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        responseIndex = arguments?.getInt(ARG_RESPONSE_INDEX) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentWeatherIndexBinding.inflate(layoutInflater, container, false)

        mBinding.ivLogo.setImageResource(iconResourceFor(responseIndex))
        mBinding.tvHint.text = resources.getStringArray(R.array.indexHints)[responseIndex]
        // The adapter is only created while the fragment is attached to an activity.
        adapter = activity?.let { WeatherIndexAdapter(it) }
        mBinding.rlvIndex.layoutManager = LinearLayoutManager(activity)
        mBinding.rlvIndex.adapter = adapter
        // Rows are handed over only for a non-null, non-empty list; the getter runs again on the
        // next line.
        indexItems?.let {
            if (it.isNotEmpty()) {
                adapter?.setItems(indexItems!!)
            }
        }
        return mBinding.root
    }

    private fun iconResourceFor(index: Int): Int = when (index) {
        0 -> R.drawable.drawableIndex0
        1 -> R.drawable.drawableIndex1
        2 -> R.drawable.drawableIndex2
        3 -> R.drawable.drawableIndex3
        4 -> R.drawable.drawableIcon501
        else -> R.drawable.drawableIcon279
    }

    companion object {
        private const val ARG_RESPONSE_INDEX = "response_index"

        @JvmStatic
        fun newInstance(index: Int) = WeatherIndexFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_RESPONSE_INDEX, index)
            }
        }
    }
}
