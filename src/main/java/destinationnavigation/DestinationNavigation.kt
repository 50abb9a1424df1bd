package destinationnavigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The directions to a destination of the graph named by its id. */
object DestinationNavigation {
    fun directionsFor(destinationId: Int): NavDirections = ActionOnlyNavDirections(destinationId)
}
