package evlenia

/** Where the battery page was opened from. */
enum class EntrySource
