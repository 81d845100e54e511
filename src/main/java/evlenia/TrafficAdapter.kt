/*
 * Fills a RecyclerView with one row per website's traffic, or with a single empty-state row when
 * there is no data. updateTraffic replaces the rows, stores the selected TrafficType and
 * recomputes maxBytes before redrawing everything. maxBytes is the largest byte count of that
 * type. onBindViewHolder turns each row's bytes into a share of maxBytes for a two-layer progress
 * bar. It also loads a site icon through Glide from resolveDomainUrl and sends visit-button taps
 * to the registered OnVisitListener.
 */
package evlenia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ItemTrafficEmptyBinding
import com.cytabex.browser.databinding.ItemWebsiteAddressBinding
import com.cytabex.browser.db.NetworkTrafficBean
import com.cytabex.browser.db.TrafficType
import com.bumptech.glide.Glide
import java.net.URL
import java.net.URLEncoder
import kotlin.text.replace

class TrafficAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows now shown. updateTraffic replaces them all at once, and onBindViewHolder
     * reads them by position.
     */
    private val trafficList = ArrayList<NetworkTrafficBean>()
    private var trafficType: TrafficType = TrafficType.ALL
    /**
     * Divides every progress ratio. It stays 100 until data arrives and returns to 100 whenever an
     * empty list is passed.
     */
    private var maxBytes: Long = 100L
    private var listener: OnVisitListener? = null
    /**
     * 数据变化后更新展示信息
     */
    fun updateTraffic(list: List<NetworkTrafficBean>, trafficType: TrafficType) {
        trafficList.clear()
        trafficList.addAll(list)
        this.trafficType = trafficType
        // Takes the largest value of the byte field that matches the type, so the biggest row maps
        // to 100%. maxOf throws on an empty list, which is why the isEmpty branch comes first.
        maxBytes =
            if (list.isEmpty()) 100
            else when(this.trafficType) {
                TrafficType.MOBILE -> list.maxOf { it.mobileBytes }
                TrafficType.WIFI -> list.maxOf { it.wifiBytes }
                else -> list.maxOf { it.totalBytes }
            }
        // A full refresh is needed because switching between empty and non-empty data changes both
        // the view type and the item count.
        notifyDataSetChanged()
    }
    /**
     * 设置访问监听
     */
    fun setListener(listener: OnVisitListener) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is a website row and type 0 is the empty placeholder. Every position gets the
        // same type, because the list is either empty or not.
        return if (trafficList.isNotEmpty()) 1 else 0
    }

    override fun getItemCount(): Int {
        // Reports one item for an empty list so that the placeholder row gets created.
        return if (trafficList.size == 0) 1 else trafficList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1)
            WebsiteViewHolder(
                ItemWebsiteAddressBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        else
            EmptyViewHolder(
                ItemTrafficEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WebsiteViewHolder) {
            val item = trafficList[position]
            val binding = holder.binding
            Glide.with(holder.itemView.context)
                .load(resolveDomainUrl(item.link))
                .placeholder(R.drawable.orer)
                .error(R.drawable.orer)
                .into(binding.iconIv)

            binding.titleTv.text = item.domain
            binding.urlTv.text = item.link
            // 设置进度条的最大值为 100
            binding.progressBar.max = 100

            // 根据比例设置进度
            val mobileRatio = if (maxBytes != 0L) item.mobileBytes.toDouble() / maxBytes else 0.0
            // Like mobileRatio above, this checks for zero so the ratio stays 0 instead of
            // becoming NaN or Infinity when the maximum is zero bytes.
            val wifiRatio = if (maxBytes != 0L) item.wifiBytes.toDouble() / maxBytes else 0.0

            when(trafficType) {
                TrafficType.MOBILE -> {
                    binding.sizeTv.text = ViewUtils.formatFileSize(item.mobileBytes)
                    // Rounds to a whole percent. For example, 300 of 1000 bytes gives a ratio of
                    // 0.3, Math.round(30.0) gives 30, and 30 / 100.0 * 100 becomes 30 after toInt.
                    val mobileProgress = (Math.round(mobileRatio * 100) / 100.0 * 100).toInt() // 第一个进度
                    binding.progressBar.progress = mobileProgress
                    binding.progressBar.secondaryProgress = 0
                    // The first row is always drawn full, whatever its own ratio.
                    if (position == 0) {
                        binding.progressBar.progress = 100
                    }
                }
                TrafficType.WIFI -> {
                    binding.sizeTv.text = ViewUtils.formatFileSize(item.wifiBytes)
                    // Wi-Fi mode uses only the secondary layer, so the primary layer is cleared.
                    binding.progressBar.progress = 0

                    val wifiProgress = (Math.round(wifiRatio * 100) / 100.0 * 100).toInt() // 第二个进度
                    binding.progressBar.secondaryProgress = wifiProgress
                    if (position == 0) {
                        binding.progressBar.secondaryProgress = 100
                    }
                }
                else -> {
                    binding.sizeTv.text = ViewUtils.formatFileSize(item.totalBytes)

                    val mobileProgress = (Math.round(mobileRatio * 100) / 100.0 * 100).toInt() // 第一个进度
                    val wifiProgress = (Math.round(wifiRatio * 100) / 100.0 * 100).toInt() // 第二个进度
                    binding.progressBar.progress = mobileProgress

                    // The secondary layer stacks Wi-Fi on top of mobile. For example, with a
                    // maximum total of 1000, 200 mobile and 300 Wi-Fi bytes give a primary of 20
                    // and a secondary of 50.
                    binding.progressBar.secondaryProgress = mobileProgress + wifiProgress
                    // The first row keeps its mobile share, but its combined layer is forced to
                    // 100.
                    if (position == 0) {
                        binding.progressBar.progress = mobileProgress
                        binding.progressBar.secondaryProgress = 100
                    }
                }
            }
            // The lambda captures this row's item. Rebinding a recycled holder replaces the
            // listener.
            binding.visitBtn.setOnClickListener { onVisitClick(item) }
        }
    }

    private fun onVisitClick(item: NetworkTrafficBean) {
        // Does nothing until setListener has been called.
        listener?.onVisit(item)
    }

    /**
     * Builds the icon URL from the host of url, URL-encoded with the encoding name that Decoder
     * returns. URL throws for a string it cannot parse. In that case the fallback removes two
     * Decoder-supplied substrings from the raw url and prefixes the result instead.
     */
    fun resolveDomainUrl(url: String): String {
        return try {
            Decoder.decodeString(ByteArray(0), ByteArray(0)) + URLEncoder.encode(URL(url).host, Decoder.decodeString(ByteArray(0), ByteArray(0)))
        } catch (e: Exception) {
            // 构造器失败，尝试手动拼接
            val newUrl = Decoder.decodeString(ByteArray(0), ByteArray(0)) +
                    url.replace(Decoder.decodeString(ByteArray(0), ByteArray(0)), "")
                        .replace(Decoder.decodeString(ByteArray(0), ByteArray(0)), "")
            newUrl
        }
    }


    /**
     * Exposes its binding so onBindViewHolder can fill in the views.
     */
    class WebsiteViewHolder(val binding: ItemWebsiteAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(binding: ItemTrafficEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Called with the row whose visit button was tapped.
     */
    interface OnVisitListener {
        fun onVisit(item: NetworkTrafficBean)
    }
}
