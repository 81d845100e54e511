/*
 * Shows a list of network traffic records for a chosen time period and lets the user filter it by
 * connection type. initView reads the period from the arguments, wires the list and popup, starts
 * collecting three usage flows from the view model and then asks it to fetch usage for that
 * period. Each flow emission stores its list in a field and re-renders the adapter from whichever
 * list matches trafficType, so both the popup selection and incoming data go through
 * updateAdapter. Tapping a record either opens MainActivity with its link or returns the link to
 * the calling activity as a result.
 */
package evlenia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sollato.MainActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.cytabex.browser.R
import com.cytabex.browser.databinding.FragmentTrafficStatsBinding
import com.cytabex.browser.db.HomeRoomDB
import com.cytabex.browser.db.NetworkTrafficBean
import com.cytabex.browser.db.TrafficType
import com.cytabex.browser.model.TrafficStatsViewModel
import com.cytabex.browser.model.TrafficStatsViewModelFactory
import com.cytabex.browser.model.fetchUsage
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TrafficStatsFragment : BindingFragment<FragmentTrafficStatsBinding>() {
    private var typePopup: PopupBuilder? = null
    /**
     * The DAO comes from the app-wide database when the fragment is constructed and is only handed
     * to the view model factory.
     */
    private val trafficDao = HomeRoomDB.getInstance(Utils.getApp()).networkTrafficDao()
    private val adapter: TrafficAdapter by lazy { TrafficAdapter() }
    /**
     * Default period used when no argument is present; readTimePeriod replaces it before the fetch
     * in initView.
     */
    private var timePeriod = TrafficStatsViewModel.TimePeriod.THIS_MONTH
    private val viewModel: TrafficStatsViewModel by viewModels {
        TrafficStatsViewModelFactory(trafficDao)
    }
    /**
     * Filled only by the flow collectors; updateAdapter reads whichever one matches trafficType.
     */
    private lateinit var allUsageList: List<NetworkTrafficBean>
    private lateinit var wifiUsageList: List<NetworkTrafficBean>
    private lateinit var mobileUsageList: List<NetworkTrafficBean>
    /**
     * Current filter chosen in the popup; starts at ALL, so the first emissions show the combined
     * list.
     */
    private var trafficType = TrafficType.ALL

    companion object {
        /**
         * Builds the fragment with the period index and the open-browser flag in its arguments.
         * readTimePeriod later maps the index, and onVisit uses the flag to decide whether a
         * tapped link launches MainActivity or is returned as a result.
         */
        @JvmStatic
        fun newInstance(timePeriod: Int, openBrowser: Boolean): Fragment {
            val fragment = TrafficStatsFragment()
            val args = Bundle()
            args.putInt(StringCipher.decode(byteArrayOf(), byteArrayOf()), timePeriod)
            args.putBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), openBrowser)
            fragment.arguments = args
            return fragment
        }

        @JvmField
        val ARG_TIME_PERIOD = StringCipher.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val ARG_OPEN_BROWSER = StringCipher.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val ARG_EXTRA = StringCipher.decode(byteArrayOf(),byteArrayOf())
    }

    /**
     * Order matters: readTimePeriod must set timePeriod before fetchUsage is launched, and the
     * collectors start first so emissions from the fetch reach the adapter.
     */
    override fun initView(root: View?) {
        readTimePeriod()
        setupViews()
        collectUsageFlows()

        lifecycleScope.launch { viewModel.fetchUsage(timePeriod) }
    }

    override fun inflateBinding(): FragmentTrafficStatsBinding {
        return FragmentTrafficStatsBinding.inflate(layoutInflater)
    }

    /**
     * Cancels the coroutines still running in the fragment's lifecycleScope once the view is gone,
     * including the usage collectors and any pending fetch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleScope.coroutineContext.cancelChildren()
    }

    /**
     * Picks the stored list that matches the selected filter and passes it to the adapter along
     * with its type.
     */
    private fun updateAdapter() {
        when (trafficType) {
            TrafficType.ALL -> adapter.updateTraffic(allUsageList, TrafficType.ALL)
            TrafficType.WIFI -> adapter.updateTraffic(wifiUsageList, TrafficType.WIFI)
            TrafficType.MOBILE -> adapter.updateTraffic(mobileUsageList, TrafficType.MOBILE)
        }
    }

    /**
     * Builds a dropdown anchored to the given view that lists three type titles, with the current
     * type marked by the list adapter.
     */
    private fun showTypePopup(v: View) {
        val titles = listOf(
            ResourceStrings.getString(com.manage.file.R.string.rsswwru),
            ResourceStrings.getString(com.manage.file.R.string.uoesoe),
            ResourceStrings.getString(com.manage.file.R.string.ewobset)
        )

        val inflate =
            LayoutInflater.from(context).inflate(R.layout.erurbrrrr, null, false)

        val rv = inflate.requireViewById<RecyclerView>(R.id.orwweuoo)
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = TypeSelectAdapter(R.layout.booubuou, titles, trafficType)
        rv.setAdapter(adapter)
        // Row positions follow the order of titles. Tapping row 1, for example, marks WIFI, sets
        // the title text and re-renders with wifiUsageList; then the popup closes.
        rv.addOnItemTouchListener(RecyclerItemClickListener(context, rv) { view, position ->
            when (position) {
                0 -> {
                    adapter.setSelectedType(TrafficType.MOBILE)
                    trafficType = TrafficType.MOBILE
                    binding.bothTypesTitle.text = getString(com.manage.file.R.string.rsswwru)
                }

                1 -> {
                    adapter.setSelectedType(TrafficType.WIFI)
                    trafficType = TrafficType.WIFI
                    binding.bothTypesTitle.text = getString(com.manage.file.R.string.uoesoe)
                }

                2 -> {
                    adapter.setSelectedType(TrafficType.ALL)
                    trafficType = TrafficType.ALL
                    binding.bothTypesTitle.text = getString(com.manage.file.R.string.ewobset)
                }
            }
            updateAdapter()
            typePopup?.dismiss()
        })

        // Keeps the built popup so the item click handler can dismiss it after a selection.
        typePopup = PopupBuilder.Builder(activity)
            .setView(inflate)
            .setFocusable(true)
            .setBgDarkAlpha(0.7f)
            .build()
            .showAsDropDown(v, 0, 20)
    }

    private fun setupViews() {
        binding.websiteAddressRv.layoutManager = LinearLayoutManager(context)
        binding.websiteAddressRv.adapter = adapter
        adapter.setListener(object : TrafficAdapter.OnVisitListener {
            override fun onVisit(bean: NetworkTrafficBean) {
                // With the open-browser flag set, the link is sent to a new MainActivity and the
                // current activity finishes.
                if (arguments?.getBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == true) {
                    activity?.let {
                        val intent = Intent(it, MainActivity::class.java)
                        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), true)
                        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), bean.link)
                        it.startActivity(intent)
                        it.finish()
                    }
                } else {
                    // Without the flag, the link goes back to the activity that started this one
                    // as a RESULT_OK result, and this activity finishes.
                    val intent = Intent()
                    intent.putExtra(
                        StringCipher.decode(byteArrayOf(), byteArrayOf()),
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    )
                    intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), bean.link)
                    activity?.apply {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        })

        binding.bothTypesTitle.setOnClickListener { v: View? ->
            showTypePopup(binding.bothTypesTitle)
        }

        // Pull-to-refresh is off. A load-more gesture ends both the refresh and load-more states
        // at once and only shows a toast, so no further records are loaded here.
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener { refreshListener ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(ResourceStrings.getString(com.manage.file.R.string.orotubour))
            }
        }
    }

    private fun readTimePeriod() {
        // Missing arguments count as 0. Index 1 gives LAST_30_DAYS and 2 gives TODAY, while 0 or
        // any other value, such as 7, falls back to THIS_MONTH.
        when (arguments?.getInt(ARG_TIME_PERIOD, 0) ?: 0) {
            0 -> timePeriod = TrafficStatsViewModel.TimePeriod.THIS_MONTH
            1 -> timePeriod = TrafficStatsViewModel.TimePeriod.LAST_30_DAYS
            2 -> timePeriod = TrafficStatsViewModel.TimePeriod.TODAY
            else -> timePeriod = TrafficStatsViewModel.TimePeriod.THIS_MONTH
        }
    }

    private fun collectUsageFlows() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts each time
            // it returns there. The three children run in parallel, and each emission replaces one
            // list before re-rendering the current filter.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.sortedUsage.collect {
                        allUsageList = it
                        updateAdapter()
                    }
                }
                launch {
                    viewModel.wifiSortedUsage.collect {
                        wifiUsageList = it
                        updateAdapter()
                    }
                }
                launch {
                    viewModel.mobileSortedUsage.collect {
                        mobileUsageList = it
                        updateAdapter()
                    }
                }
            }
        }
    }
}
