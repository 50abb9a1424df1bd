/*
 * Hosts the order list screen as Compose content inside a fragment and sets the action bar title
 * once the view exists. Hilt injects the view model factory, and the view model is then built
 * lazily through that factory on first access. The same view model instance is passed into
 * KaimonoOrderListScreen, which renders from it.
 */
package com.torvera.android.activities.kaimono.viper.orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaimonoOrderListFragment : Hilt_KaimonoOrderListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoOrderListViewModel>

    /**
     * Lazy, so the factory is read only on first access; touching viewModel before Hilt has
     * injected viewModelFactory would fail on the uninitialized lateinit.
     */
    private val viewModel by viewModels<KaimonoOrderListViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view detaches from its window or is released from
            // a pooling container.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                KaimonoOrderListScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a safe call, so no title is set when supportActionBar gives null.
        supportActionBar?.title = getString(R.string.kaimono_order_list_title)
    }

    companion object {

        fun newInstance(): Fragment = KaimonoOrderListFragment()
    }
}
