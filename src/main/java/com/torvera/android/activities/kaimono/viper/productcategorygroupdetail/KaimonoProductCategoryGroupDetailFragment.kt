/*
 * Shows a product category group detail screen in Compose and keeps an activity-wide cart button
 * in step with it. The group id and optional category id travel in the argument Bundle written by
 * newInstance and feed the view model factory and the log parameters. The cart view model shows
 * the button and refreshes totals while the fragment is started, hides it on stop, and refreshes
 * again on each cart change the screen reports.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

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
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.components.tools.provideViewModel
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch

class KaimonoProductCategoryGroupDetailFragment : Hilt_KaimonoProductCategoryGroupDetailFragment() {

    @Inject
    lateinit var viewModelFactory: KaimonoProductCategoryGroupDetailViewModel.Factory

    /**
     * Created lazily on first access, so the arguments must already be set when both ids are read
     * and passed to the factory.
     */
    private val viewModel: KaimonoProductCategoryGroupDetailContract.ViewModel by provideViewModel<KaimonoProductCategoryGroupDetailViewModel> {
        viewModelFactory.create(productCategoryGroupId, productCategoryId)
    }
    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: @JvmSuppressWildcards ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    /**
     * Scoped to the activity through ownerProducer, so fragments of the same activity share one
     * instance.
     */
    private val kaimonoCartFabActivityViewModel by viewModels<KaimonoCartFabActivityViewModel>(
        ownerProducer = { requireActivity() }
    ) { kaimonoCartFabActivityViewModelFactory }

    /**
     * checkNotNull fails only when arguments is null; a Bundle lacking the key gives 0 from
     * getLong.
     */
    val productCategoryGroupId: Long
        get() = checkNotNull(arguments?.getLong(EXTRA_PRODUCT_CATEGORY_GROUP_ID))

    // getLong returns 0 for a missing key, so an absent id is reported as null
    val productCategoryId: Long?
        get() = arguments?.let {
            if (it.containsKey(EXTRA_PRODUCT_CATEGORY_ID)) it.getLong(EXTRA_PRODUCT_CATEGORY_ID) else null
        }

    override fun getPvLogExtraParams(): JsonObject {
        return JsonObject().apply {
            addProperty(EXTRA_PRODUCT_CATEGORY_GROUP_ID, productCategoryGroupId)
            // Without a category id, Gson stores a JSON null under this key.
            addProperty(EXTRA_PRODUCT_CATEGORY_ID, productCategoryId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Composition is disposed with the fragment's view lifecycle, not when the view is
            // detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                KaimonoProductCategoryGroupDetailScreen(viewModel = viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer goes away with the view.
        viewModel.supportActionBarTitle.observe(viewLifecycleOwner) {
            supportActionBar?.title = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while started and restarts on each start; the refresh in onStart
            // covers changes made while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartUpdated.collect {
                    kaimonoCartFabActivityViewModel.updateCartTotals()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_PRODUCT_CATEGORY_GROUP_ID = "product_category_group_id"
        private const val EXTRA_PRODUCT_CATEGORY_ID = "product_category_id"

        fun newInstance(
            productCategoryGroupId: Long,
            productCategoryId: Long?
        ): Fragment {
            return KaimonoProductCategoryGroupDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_PRODUCT_CATEGORY_GROUP_ID, productCategoryGroupId)
                    // A null id leaves the key out, which the productCategoryId getter reads back
                    // as null.
                    productCategoryId?.let { putLong(EXTRA_PRODUCT_CATEGORY_ID, it) }
                }
            }
        }
    }
}
