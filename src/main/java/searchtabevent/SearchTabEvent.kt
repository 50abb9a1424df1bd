package searchtabevent

/** What the search home tells the search tab. */
sealed interface SearchTabEvent

/** The search box was tapped. */
data object SearchBarClicked : SearchTabEvent
