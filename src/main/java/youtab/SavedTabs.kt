package youtab

/** A page that the screen holding it gives a listener. */
interface ListenerOwner<T> {
    fun setListener(listener: T?)
}

/** A child page that is handed the saved container holding it. */
interface ParentCallbackAware {
    var parentCallback: SavedTabsContract?
}

/** Told which of the saved container's tabs the user chose ([isSavedTab]: the saved recipes). */
fun interface SavedContainerListener {
    fun onEvent(isSavedTab: Boolean)
}

/** What the saved container does for its pages: go back to the saved recipes' tab, report the tab shown. */
interface SavedTabsContract {
    fun onCheckedStateRequested()
    fun reportTabState()
}
