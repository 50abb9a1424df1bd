package librarynavigator

import kotlinx.coroutines.flow.MutableSharedFlow

/** What My Library asks of the screens around it (e.g. `navigatorevent.ScrollToTopEvent`). */
class MyLibraryNavigator {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
