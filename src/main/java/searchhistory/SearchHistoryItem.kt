package searchhistory

/** A search kept on this device: its stored [id] and the [query] searched, shown as [text]. */
data class SearchHistoryItem(val id: Long, val query: String) {
    val text: String get() = query
}
