package navigatorevent

/** Asks the shown tab to scroll its list to the top. */
object ScrollToTopEvent
