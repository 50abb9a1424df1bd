/*
 * Hosts the pickup-name setting screen as Compose content inside a Hilt fragment, getting the view
 * model from an injected factory and setting the action bar title once the view exists.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaimonoPickupNameSettingFragment : Hilt_KaimonoPickupNameSettingFragment() {

    companion object {
        fun newInstance(): Fragment = KaimonoPickupNameSettingFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoPickupNameSettingViewModel>

    /**
     * viewModels creates the view model lazily through the factory and scopes it to this fragment,
     * so it must not be read before Hilt injects the factory.
     */
    private val viewModel: KaimonoPickupNameSettingViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is released when the fragment's view is destroyed rather than when the
        // fragment itself is, which suits fragments kept on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { KaimonoPickupNameSettingScreen(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.title = "受け取り名"
    }
}
