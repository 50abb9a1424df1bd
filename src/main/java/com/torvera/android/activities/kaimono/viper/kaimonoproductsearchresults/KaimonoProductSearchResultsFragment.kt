/*
 * Shows the product search results for one keyword by hosting a Compose screen in a ComposeView
 * and linking it to the cart FAB view model that the activity owns. The keyword travels in the
 * fragment arguments set by newInstance and is passed to the injected factory that builds the
 * screen view model. While the fragment is started, the FAB is shown and its cart totals are
 * refreshed. Each cartUpdated emission collected while the view is started triggers another
 * refresh, and onStop hides the FAB.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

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
import com.torvera.android.activities.ui.components.tools.provideViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoProductSearchResultsFragment : Hilt_KaimonoProductSearchResultsFragment() {

    @Inject
    lateinit var routing: KaimonoProductSearchResultsContract.Routing

    @Inject
    lateinit var viewModelFactory: KaimonoProductSearchResultsViewModel.Factory

    /**
     * The factory lambda reads keyword, so creating the view model fails unless the arguments hold
     * a keyword string.
     */
    private val viewModel: KaimonoProductSearchResultsContract.ViewModel by provideViewModel<KaimonoProductSearchResultsViewModel> {
        viewModelFactory.create(keyword)
    }

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    // Shared with the hosting activity, which owns the cart FAB
    private val kaimonoCartFabActivityViewModel: KaimonoCartFabActivityViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) {
        kaimonoCartFabActivityViewModelFactory
    }

    /**
     * checkNotNull throws IllegalStateException when the arguments are missing or have no string
     * under KEYWORD.
     */
    val keyword: String
        get() = checkNotNull(arguments?.getString(KEYWORD))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, which can end while the
            // fragment itself stays alive on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoProductSearchResultsScreen(viewModel = viewModel, routing = routing)
            }
        }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop, so the shared FAB is visible only while this fragment is started.
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.title = getString(R.string.kaimono_products_search_results_title, keyword)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted above it, so emissions made
            // while stopped are not collected; the refresh in onStart covers that gap.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartUpdated.collectLatest {
                    kaimonoCartFabActivityViewModel.updateCartTotals()
                }
            }
        }
    }

    companion object {
        private const val KEYWORD = "keyword"

        /**
         * The only shown way to set the KEYWORD argument that keyword requires.
         */
        fun newInstance(keyword: String): Fragment = KaimonoProductSearchResultsFragment().apply {
            arguments = Bundle().apply {
                putString(KEYWORD, keyword)
            }
        }
    }
}
