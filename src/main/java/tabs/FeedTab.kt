package tabs

import com.torvera.android.feed.R

/** The feed tab's pages, in their order; [path] names the page's feed on the server. */
enum class FeedTab(val label: Int, val path: String) {
    INSPIRATION(R.string.feed_tab_inspiration, "inspiration"),
    YOUR_NETWORK(R.string.feed_tab_your_network, "your_network"),
}
