/*
 * Shows a Compose screen for one product category whose id comes from the fragment arguments, and
 * keeps an activity-scoped cart view model in step with it. The screen view model is built from
 * that id through an injected factory, while the cart one is shared with the activity. Screen
 * state sets the action bar title, and cart events and start/stop callbacks refresh the cart
 * totals and toggle their visibility. Create it through newInstance, because reading the id throws
 * when the fragment has no arguments.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail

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
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailContract.ViewModel.ViewState
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch

class KaimonoProductCategoryDetailFragment : Hilt_KaimonoProductCategoryDetailFragment() {

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    @Inject
    lateinit var viewModelFactory: KaimonoProductCategoryDetailViewModel.Factory

    /**
     * The factory ignores modelClass and always builds the screen view model from
     * productCategoryId, so the arguments are read only when the view model is first created.
     */
    private val viewModel: KaimonoProductCategoryDetailContract.ViewModel by viewModels<KaimonoProductCategoryDetailViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(productCategoryId) as T
            }
        }
    }

    /**
     * The owner is the activity, so this instance is shared with the activity rather than owned by
     * this fragment.
     */
    private val kaimonoCartFabActivityViewModel: KaimonoCartFabActivityViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    val productCategoryId: Long
        get() = checkNotNull(arguments?.getLong(PARAM_PRODUCT_CATEGORY_ID))

    override fun getPvLogExtraParams() =
        JsonObject().apply { addProperty("product_category_id", productCategoryId) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { KaimonoProductCategoryDetailScreen(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects for the whole view lifecycle, not only while started, and only Idle states
        // carry a title.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { viewState ->
                if (viewState is ViewState.Idle) {
                    supportActionBar?.title = viewState.actionBarTitle
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects cart events only while started, restarting the collection on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartUpdated.collect {
                    kaimonoCartFabActivityViewModel.updateCartTotals()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls onRetry on every resume, including the first one.
        viewModel.onRetry()
    }

    override fun onStart() {
        super.onStart()
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        // Refreshes totals on each start, which covers cart changes made while this screen was
        // stopped.
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    companion object {

        private const val PARAM_PRODUCT_CATEGORY_ID = "product_category_id"

        fun newInstance(productCategoryId: Long): Fragment {
            val bundle = Bundle().apply {
                putLong(PARAM_PRODUCT_CATEGORY_ID, productCategoryId)
            }
            return KaimonoProductCategoryDetailFragment().apply {
                arguments = bundle
            }
        }
    }
}
