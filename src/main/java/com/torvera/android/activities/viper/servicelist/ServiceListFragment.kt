/*
 * Hosts the service list screen. Hilt injects the routing on attach through the generated base
 * class. The view is a Compose host that draws ServiceListScreen with the fragment-scoped view
 * model and that routing.
 */
package com.torvera.android.activities.viper.servicelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceListFragment : Hilt_ServiceListFragment() {

    @Inject
    lateinit var routing: ServiceListContract.Routing

    private val viewModel: ServiceListContract.ViewModel by viewModels<ServiceListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ServiceListScreen(viewModel, routing)
            }
        }
    }

    companion object {
        fun newInstance(): ServiceListFragment = ServiceListFragment()
    }
}
