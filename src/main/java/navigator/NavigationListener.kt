package navigator

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import providers.ConnectivityChecker
import providers.NavigatorProvider
import search.SearchRouter
import shop.ShopRouter
import timer.CookingTimerRouter

/**
 * The navigator that NavWrapperActivity adds to its controller before the graph is inflated, with the
 * routers it hands on; no destination of the graph names its type.
 */
@Navigator.Name("navigation_listener")
class NavigationListener(
    private val activity: Activity,
    private val connectivityChecker: ConnectivityChecker,
    private val navigatorProvider: NavigatorProvider,
    private val searchRouter: SearchRouter,
    private val shopRouter: ShopRouter,
    private val cookingTimerRouter: CookingTimerRouter,
    private val scope: LifecycleCoroutineScope,
) : Navigator<NavDestination>() {
    override fun createDestination(): NavDestination = NavDestination(this)
}
