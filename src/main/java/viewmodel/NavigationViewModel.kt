/*
 * Records the latest destination a NavController reports after this is registered as its listener;
 * the value is null until the first callback.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Follows the nav wrapper's destinations: the one shown now. */
class NavigationViewModel : ViewModel(), NavController.OnDestinationChangedListener {
    var currentDestination: NavDestination? = null
        private set

    /**
     * Each change overwrites the previous value, so only the latest is kept.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestination = destination
    }
}
