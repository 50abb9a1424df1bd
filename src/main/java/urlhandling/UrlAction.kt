package urlhandling

/** What the in-app browser does with an address. */
sealed interface UrlAction {
    /** Loads it in its web view. */
    data class Load(val url: String) : UrlAction

    /** Hands it to the app that opens it (another scheme than the web's). */
    data class OpenExternal(val url: String) : UrlAction

    /** Leaves the browser for the app's own [destination]. */
    data class Navigate(val url: String, val destination: Navigation) : UrlAction

    /** Closes the browser. */
    data object Close : UrlAction
}
