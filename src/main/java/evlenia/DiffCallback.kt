package evlenia

interface DiffCallback {

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem == newItem

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem == newItem

    fun getChangePayload(oldItem: Any, newItem: Any): Any? = null

    // Shared instance that uses the equality-based defaults above
    companion object : DiffCallback
}
