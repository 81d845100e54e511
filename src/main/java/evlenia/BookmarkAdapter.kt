package evlenia

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytabex.browser.databinding.ItemBookmarkBinding
import com.cytabex.browser.db.BooksBean

/** The rows of the bookmark list: a tap opens the page, the close icon deletes the bookmark. */
class BookmarkAdapter(private val listener: Listener) : RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>() {

    interface Listener {
        fun onItemClick(item: BooksBean)
        fun onItemDelete(item: BooksBean)
    }

    var items: List<BooksBean> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        return BookmarkViewHolder(ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val item = items[position]
        holder.binding.bookmarkItemTitle.text = item.pageTitle
        holder.binding.bookmarkItemUrl.text = item.pageUrl
        holder.binding.root.setOnClickListener { listener.onItemClick(item) }
        holder.binding.bookmarkItemClose.setOnClickListener { listener.onItemDelete(item) }
    }

    override fun getItemCount(): Int = items.size

    class BookmarkViewHolder(val binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root)
}
