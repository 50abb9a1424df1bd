/*
 * Shows the sale product list as a Compose screen and keeps the activity-wide cart button in step
 * with it. The screen gets this fragment's view model and routing. While the view is started, each
 * cartUpdated emission refreshes the cart totals on the activity-scoped view model. onStart shows
 * the cart button and refreshes its totals, and onStop hides it again.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class KaimonoSaleProductListFragment : Hilt_KaimonoSaleProductListFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoSaleProductListViewModel>

    @Inject
    lateinit var routing: KaimonoSaleProductListContract.Routing

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    /**
     * This view model is scoped to the fragment and built by the injected factory provider, so it
     * survives configuration changes but not removal of the fragment.
     */
    private val viewModel: KaimonoSaleProductListContract.ViewModel by viewModels<KaimonoSaleProductListViewModel> {
        viewModelFactory
    }

    // Scoped to the hosting activity so the cart FAB state is shared
    private val kaimonoCartFabActivityViewModel: KaimonoCartFabActivityViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) {
        kaimonoCartFabActivityViewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view's lifecycle rather than the fragment's, so it is
            // disposed whenever the view is destroyed, even while the fragment itself stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoSaleProductListScreen(viewModel, routing)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.setTitle(getString(R.string.kaimono_sale_product_list_title))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only between start and stop and restarts on each start, so no totals
            // refresh is requested while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartUpdated.collect {
                    kaimonoCartFabActivityViewModel.updateCartTotals()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        // Refreshing here picks up cart changes made elsewhere while this screen was stopped.
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        // Hides the shared cart button when this screen stops.
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    companion object {
        fun newInstance(): Fragment {
            return KaimonoSaleProductListFragment()
        }
    }
}
