package evlenia

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytabex.browser.databinding.FragmentRocketHistoryBinding
import com.cytabex.browser.db.HistoryBean
import com.cytabex.browser.model.HistoryViewModel

/** The history page of the bookmarks and history screen, newest visit first. */
class HistoryFragment : BaseBindingFragment<FragmentRocketHistoryBinding>() {

    var viewModel: HistoryViewModel? = null
    lateinit var adapter: HistoryAdapter
    var query: String = ""

    override fun inflateBinding(): FragmentRocketHistoryBinding {
        return FragmentRocketHistoryBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {
        adapter = HistoryAdapter(object : HistoryAdapter.OnHistoryActionListener {
            override fun onItemClick(item: HistoryBean) {
                val intent = Intent()
                intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), item.pageUrl)
                activity?.let {
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }

            override fun onIconClick(item: HistoryBean) {
                viewModel?.deleteHistory(item)
            }
        })
        binding.historyList.layoutManager = LinearLayoutManager(context)
        binding.historyList.adapter = adapter
        val activity = activity ?: return
        viewModel = ViewModelProvider(activity)[HistoryViewModel::class.java]
        viewModel?.hisitoryLiveData?.observe(viewLifecycleOwner) { list -> showHistory(list, false) }
        viewModel?.searchLiveData?.observe(viewLifecycleOwner) { list -> showHistory(list, true) }
        viewModel?.getHistoryWithPagination(true)
    }

    fun showHistory(list: List<HistoryBean>, isSearchResult: Boolean) {
        if (!isSearchResult && !TextUtils.isEmpty(query.trim())) {
            viewModel?.searchHistory(query)
            return
        }
        adapter.setItems(list)
        binding.historyEmptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.historyList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun filter(query: String) {
        this.query = query
        if (TextUtils.isEmpty(query.trim())) {
            viewModel?.clearSearchHistory()
            viewModel?.getHistoryWithPagination(true)
            return
        }
        viewModel?.searchHistory(query)
    }
}
