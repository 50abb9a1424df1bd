/*
 * Hosts the product category group list as a Compose screen and drives the shared cart button from
 * the fragment's lifecycle. The list view model belongs to this fragment, while the cart view
 * model belongs to the activity, so other screens in the same activity get the same instance. The
 * cart button is shown and its totals refreshed on each start, and hidden on each stop.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaimonoProductCategoryGroupListFragment : Hilt_KaimonoProductCategoryGroupListFragment() {

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoProductCategoryGroupListViewModel>

    /**
     * Created lazily on first access, which is inside setContent. By then injection has set the
     * lateinit factory; any earlier access would throw.
     */
    private val viewModel by viewModels<KaimonoProductCategoryGroupListViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to the activity, so the product detail fragment, which asks for it the same way, gets
     * this same instance and the same cart button state.
     */
    private val kaimonoCartFabActivityViewModel by viewModels<KaimonoCartFabActivityViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment itself is, so a back-stack return builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoProductCategoryGroupListScreen(viewModel = viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Show the button, then reload totals, so returning from a screen that changed the cart
        // shows current counts.
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so the button is visible only while this fragment is started.
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    companion object {
        fun newInstance(): Fragment {
            return KaimonoProductCategoryGroupListFragment()
        }
    }
}
