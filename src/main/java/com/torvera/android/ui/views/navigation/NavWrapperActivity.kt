/*
 * Hosts a navigation graph whose start destination and arguments come from the launching intent.
 * The companion packs a destination id and a bundle into intent extras. onCreate sets the layout,
 * then setUpNavigation reads those extras back, registers a NavigationListener built from the
 * injected routers, sets the graph and hands destination changes to the view model. The toolbar
 * home button goes through the back dispatcher.
 */
package com.torvera.android.ui.views.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.torvera.android.ui.views.R
import navigator.NavigationListener
import org.koin.android.ext.android.inject
import providers.ConnectivityChecker
import providers.NavigatorProvider
import search.SearchRouter
import shop.ShopRouter
import timer.CookingTimerRouter
import transition.ActivityTransition
import viewmodel.NavigationViewModel

class NavWrapperActivity : BaseActivity() {

    companion object {

        fun start(
            context: Context,
            @IdRes startDestId: Int,
            bundle: Bundle = Bundle(),
            transition: ActivityTransition? = null
        ) {
            val intent = createIntent(context, startDestId, bundle)
            context.startActivity(intent)
        }

        /**
         * Both extras are read back by setUpNavigation under the keys declared below.
         */
        fun createIntent(context: Context, @IdRes startDestId: Int, bundle: Bundle): Intent =
            Intent(context, NavWrapperActivity::class.java)
                .putExtra(START_DEST_ID_KEY, startDestId)
                .putExtra(ARGUMENTS_KEY, bundle)

        private const val START_DEST_ID_KEY = "startDestId"
        private const val ARGUMENTS_KEY = "bundle"
    }

    private val navigationViewModel: NavigationViewModel by inject()
    private val connectivityChecker: ConnectivityChecker by inject()
    private val navigatorProvider: NavigatorProvider by inject()
    private val searchRouter: SearchRouter by inject()
    private val shopRouter: ShopRouter by inject()
    private val cookingTimerRouter: CookingTimerRouter by inject()

    private fun setUpNavigation() {
        // The cast expects activity_nav_wrapper to contain a NavHostFragment with this id, so this
        // must run only after setContentView in onCreate.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // The custom navigator is registered before the graph is inflated and set, so that
        // destinations in nav_graph that depend on it can be resolved.
        navController.navigatorProvider.addNavigator(
            NavigationListener(
                this,
                connectivityChecker,
                navigatorProvider,
                searchRouter,
                shopRouter,
                cookingTimerRouter,
                lifecycleScope
            )
        )

        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
            .apply { setStartDestination(intent.getIntExtra(START_DEST_ID_KEY, -1)) }
        val arguments = intent.getBundleExtra(ARGUMENTS_KEY)

        // arguments is null when no bundle extra was put; otherwise it becomes the start
        // destination's arguments.
        navController.setGraph(navGraph, arguments)

        navController.addOnDestinationChangedListener(navigationViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_wrapper)
        setUpNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
