package parentcallback

/** What a page asks of the screen that holds it. */
interface ParentCallback {
    fun onCloseRequested()
}

/** A page that the screen holding it hands a [ParentCallback]. */
interface ParentCallbackHost {
    fun setParentCallback(parentCallback: ParentCallback)
}
