/*
 * Hosts a Compose screen driven by its own view model and keeps an activity-scoped cart FAB view
 * model in step with that screen. onCreateView builds the ComposeView, and onViewCreated collects
 * two flows from the screen's view model while the view is started. Cart changes from that view
 * model refresh the FAB totals, and navigation requests become calls on the injected routing.
 * onStart pushes the notification permission state, reloads and shows the FAB, and onStop hides
 * the FAB again. The injected fields are first read in onCreateView, so they must be set before
 * the view is created.
 */
package com.torvera.android.activities.kaimono.viper.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.ViewModel.RoutingDestination
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Kaimono tab's top: the screen from the view model (a Hilt view model), its navigation through the injected
 * routing, the cart FAB shown while it is started and refreshed when the view model changes the cart.
 */
@AndroidEntryPoint
class KaimonoTopFragment : Hilt_KaimonoTopFragment() {

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    @Inject
    lateinit var routing: KaimonoTopContract.Routing

    private val viewModel: KaimonoTopContract.ViewModel by viewModels<KaimonoTopViewModel>()

    /**
     * Scoped to the activity, so every fragment of that activity that asks for it shares one
     * instance. The injected factory is only read on first access.
     */
    private val kaimonoCartFabActivityViewModel by viewModels<KaimonoCartFabActivityViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached, so it lasts as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { KaimonoTopScreen(viewModel = viewModel, routing = routing) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled at onStop and started again at each onStart, so
            // nothing is collected while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in a child coroutine because collect suspends for as long as the flow
                // lasts. Run inline, it would stop the navigation collector below from ever
                // starting.
                launch { viewModel.cartUpdated.collect { kaimonoCartFabActivityViewModel.updateCartTotals() } }
                viewModel.navigateDestinationRequested.collect { destination ->
                    when (destination) {
                        RoutingDestination.GooglePlayTorveraAppPage -> routing.navigateGooglePlayTorveraAppPage()
                        RoutingDestination.PushSetting -> routing.navigatePushSetting()
                    }
                }
            }
        }
    }

    /** The top is loaded each time it shows, so a station or cart changed on another screen shows on return. */
    override fun onStart() {
        super.onStart()
        // Read again on each start, so a permission change made in system settings while this
        // screen was away is picked up. It is passed in before onRetry.
        viewModel.onSetPushNotificationPermissionGrantedStatus(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
        viewModel.onRetry()
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        // Paired with updateVisibility(true) in onStart, so the shared FAB is hidden whenever this
        // screen is not started.
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    companion object {
        fun newInstance(): Fragment {
            return KaimonoTopFragment()
        }
    }
}
