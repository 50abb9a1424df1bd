/*
 * Shows one product's detail in Compose, with the product id read from the fragment arguments. The
 * view model is built through a factory that takes that id. It feeds the action bar title, and
 * each cartUpdated emission refreshes the totals of the activity-scoped cart button. As in the
 * list screen, the button is visible only while this fragment is started. The view model's onRetry
 * is called only when the fragment is created without saved state.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoProductDetailFragment : Hilt_KaimonoProductDetailFragment() {

    @Inject
    lateinit var viewModelFactory: KaimonoProductDetailViewModel.Factory

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    /**
     * The anonymous factory passes productId into the view model's own factory. viewModels caches
     * the instance per fragment, so create runs once for each view model store.
     */
    private val viewModel: KaimonoProductDetailContract.ViewModel by viewModels<KaimonoProductDetailViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(productId) as T
            }
        }
    }

    // Shared with the hosting activity: the cart FAB shows the cart's totals after a product is added.
    private val kaimonoCartFabActivityViewModel: KaimonoCartFabActivityViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    /**
     * requireArguments throws if no arguments were set. getLong returns 0 when the key is missing,
     * so newInstance is the expected way to build this fragment.
     */
    private val productId: Long
        get() = requireArguments().getLong(PARAM_PRODUCT_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { KaimonoProductDetailScreen(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // re-created views do not stack observers. With no action bar, the title is skipped.
        viewModel.actionBarTitle.observe(viewLifecycleOwner) { supportActionBar?.title = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start. Emissions missed
            // while stopped are covered by the refresh in onStart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartUpdated.collect { kaimonoCartFabActivityViewModel.updateCartTotals() }
            }
        }
        // Runs only when there is no saved state; recreation with a saved bundle skips this call.
        if (savedInstanceState == null) viewModel.onRetry()
    }

    override fun onStart() {
        super.onStart()
        // Shows the button, then reloads totals, so the counts are current on each return to this
        // screen.
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        // Hidden on stop, so only a started fragment keeps the button visible.
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    companion object {
        private const val PARAM_PRODUCT_ID = "product_id"

        /**
         * The id is stored in the arguments, which survive recreation, so the productId getter
         * stays valid afterwards.
         */
        fun newInstance(productId: Long): Fragment {
            return KaimonoProductDetailFragment().apply {
                arguments = Bundle().apply { putLong(PARAM_PRODUCT_ID, productId) }
            }
        }
    }
}
