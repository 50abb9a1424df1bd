/*
 * Hosts the Compose top screen in a fragment and keeps the activity's action bar in step with it.
 * onCreateView prepares the routing's recipe editor launcher and builds a ComposeView that renders
 * NoseruTopScreen with the shared view model and routing. onViewCreated sets the title and adds a
 * notification menu item whose look follows the view model's badge state. It also starts two
 * collectors, active while STARTED: one redraws the menu on each badge change, the other removes
 * or restores the action bar elevation from the screen state. Deep links can choose the initial
 * tab through a query parameter.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoseruTopFragment : Hilt_NoseruTopFragment(), TabContentsContainerContract.InitialTabContents {

    private val viewModel: NoseruTopContract.ViewModel by viewModels<NoseruTopViewModel>()

    @Inject
    lateinit var routing: NoseruTopContract.Routing

    override fun onPause() {
        super.onPause()
        // Restores any elevation that the screen-state collector removed, so the shared action bar
        // does not stay flat once this fragment leaves the foreground; nothing happens when the
        // activity is not a MainActionbarContract.
        mainActionbarContainer?.resetActionbarElevation()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, before the composition that receives routing is built.
        routing.initializeRecipeEditorLauncher()
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach, so it is rebuilt along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NoseruTopScreen(viewModel, routing)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getSupportActionBar()?.setTitle(getString(R.string.noseru_top_title))

        val menuHost: MenuHost = requireActivity()

        // Bound to viewLifecycleOwner at RESUMED, so the item is shown only while resumed and the
        // provider is removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.noseru_top, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                val menuItemNotification = menu.findItem(R.id.menu_item_noseru_top_notification)
                // Reads the badge state at prepare time; the collector below invalidates the menu
                // on each change, which re-runs this method.
                when (viewModel.notificationBadgeState.value) {
                    NoseruTopContract.NotificationBadgeState.NOT_VISIBLE -> menuItemNotification.isVisible = false
                    NoseruTopContract.NotificationBadgeState.ALL_READ -> {
                        menuItemNotification.isVisible = true
                        val drawable: Drawable? = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.torvera_symbols_24dp_bell_filled
                        )
                        // mutate() gives this drawable its own state, so the tint does not spread
                        // to other users of the same resource.
                        drawable?.mutate()
                        drawable?.setTint(ContextCompat.getColor(requireContext(), R.color.dark_gray))
                        menuItemNotification.icon = drawable
                    }
                    NoseruTopContract.NotificationBadgeState.HAS_UNREAD -> {
                        menuItemNotification.isVisible = true
                        menuItemNotification.setIcon(R.drawable.animation_list_notification_has_unread_actionbar)
                        // Posted to the main looper so the animation starts after this callback
                        // returns and the new icon has been applied to the item.
                        Handler(
                            Looper.getMainLooper()
                        ).post {
                            startIconAnimation(menuItemNotification)
                        }
                    }
                }
            }

            private fun startIconAnimation(item: MenuItem) {
                val icon = item.icon
                // Only an AnimationDrawable is started; any other icon is left as it is.
                if (icon is AnimationDrawable) {
                    icon.start()
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_item_noseru_top_notification -> {
                        // Only HAS_UNREAD counts as unread for the tap log; ALL_READ and
                        // NOT_VISIBLE both log false.
                        val hasUnread = when (viewModel.notificationBadgeState.value) {
                            NoseruTopContract.NotificationBadgeState.HAS_UNREAD -> true
                            NoseruTopContract.NotificationBadgeState.ALL_READ -> false
                            NoseruTopContract.NotificationBadgeState.NOT_VISIBLE -> false
                        }
                        NoseruLog.tapActionbarNotificationIcon(hasUnread).send()
                        routing.navigateInAppNotifications()
                        // Returning true consumes the tap; other item ids return false so other
                        // providers can handle them.
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted badge state only triggers invalidateMenu; onPrepareMenu then reads
                // the current value itself.
                viewModel.notificationBadgeState.collectLatest {
                    menuHost.invalidateMenu()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect { screenState ->
                    when {
                        // Elevation is removed only for Idle content with at least one tab; Idle
                        // with an empty tab list, or any other state, restores it.
                        screenState is ScreenState.Idle && screenState.content.tabs.isNotEmpty() -> {
                            mainActionbarContainer?.removeActionbarElevation()
                        }

                        else -> {
                            mainActionbarContainer?.resetActionbarElevation()
                        }
                    }
                }
            }
        }
    }

    override fun clearState() {
    }

    /**
     * Resolved on each access; requireActivity throws if the fragment is not attached.
     */
    private val mainActionbarContainer: MainActionbarContract?
        get() = requireActivity() as? MainActionbarContract

    override fun processUri(deepLinkUri: Uri) {
        // For example, ?tab=x selects the TabType whose tabName is "x"; a missing parameter or an
        // unknown name leaves the initial tab unchanged.
        deepLinkUri.getQueryParameter("tab")?.let { tab ->
            NoseruTopContract.ScreenContent.TabType.entries
                .find { it.tabName == tab }
                ?.let(viewModel::setInitialTabFromUrl)
        }
    }

    companion object {
        fun newInstance(): Fragment = NoseruTopFragment()
    }
}
