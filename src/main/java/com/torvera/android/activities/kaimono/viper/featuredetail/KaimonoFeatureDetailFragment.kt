/*
 * Shows one feature's detail screen in Compose, driven by a view model built for the feature id
 * stored in the fragment's arguments. The fragment links that view model to the cart FAB view
 * model, which is shared with the activity: each cartUpdated emission collected while the view is
 * started makes the FAB refresh its totals. The FAB is shown and refreshed in onStart and hidden
 * in onStop. Create the fragment with newInstance, because featureId reads the argument it stores
 * and requireArguments throws when there are none.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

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
class KaimonoFeatureDetailFragment : Hilt_KaimonoFeatureDetailFragment() {

    @Inject
    lateinit var viewModelFactory: KaimonoFeatureDetailViewModel.Factory

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    /**
     * The factory ignores modelClass and always builds through the injected factory with
     * featureId. viewModels keeps the result in this fragment's store, so later accesses reuse it.
     * The arguments are read only when the view model is first accessed.
     */
    private val viewModel: KaimonoFeatureDetailContract.ViewModel by viewModels<KaimonoFeatureDetailViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(featureId) as T
            }
        }
    }

    // Shared with the hosting activity: the cart FAB shows the cart's totals after a product is added or the delivery changed.
    private val kaimonoCartFabActivityViewModel: KaimonoCartFabActivityViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    /**
     * Read again on each access. getLong returns 0 if the arguments exist but lack the key.
     */
    private val featureId: Long
        get() = requireArguments().getLong(PARAM_FEATURE_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { KaimonoFeatureDetailScreen(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a recreated view
        // does not stack observers. If there is no action bar, the title is simply not set.
        viewModel.actionBarTitle.observe(viewLifecycleOwner) { supportActionBar?.title = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartUpdated.collect { kaimonoCartFabActivityViewModel.updateCartTotals() }
            }
        }
        // Skipped when restoring from saved state, so a configuration change does not trigger
        // another load.
        if (savedInstanceState == null) viewModel.onRetry()
    }

    override fun onStart() {
        super.onStart()
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        // Refreshed on every start because the cart may have changed while this screen was stopped
        // and not collecting.
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        // Hides the shared FAB while this screen is not visible.
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    companion object {
        private const val PARAM_FEATURE_ID = "feature_id"

        fun newInstance(featureId: Long): Fragment {
            return KaimonoFeatureDetailFragment().apply {
                arguments = Bundle().apply { putLong(PARAM_FEATURE_ID, featureId) }
            }
        }
    }
}
