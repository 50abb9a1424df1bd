/*
 * Shows the feature list as a Compose screen inside a fragment and ties the activity's cart button
 * to this fragment's visibility. Both view models come from injected factories. The list model
 * belongs to this fragment, while the cart model belongs to the activity, so every fragment in
 * that activity uses the same cart instance. onStart shows the cart button and refreshes its
 * totals, and onStop hides it, so the button shows only while this fragment is started.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaimonoFeatureListFragment : Hilt_KaimonoFeatureListFragment() {

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoFeatureListViewModel>

    /**
     * The factory is read only on first access to viewModel, so viewModel must not be touched
     * before injection sets the lateinit factory, or the read throws.
     */
    private val viewModel by viewModels<KaimonoFeatureListViewModel>(
        factoryProducer = { viewModelFactory }
    )

    // Shared with the hosting activity so the cart FAB state survives across fragments
    private val kaimonoCartFabActivityViewModel by viewModels<KaimonoCartFabActivityViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not the
            // fragment itself, so a fragment kept on the back stack does not hold a stale
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoFeatureListScreen(viewModel = viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        kaimonoCartFabActivityViewModel.updateVisibility(true)
        // Recomputes totals on every start, so returning to this fragment shows current totals
        // rather than those from before it stopped.
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set each time the view is created, so it is restored when the fragment
        // comes back from the back stack.
        supportActionBar?.title = getString(R.string.kaimono_feature_list_title)
    }

    companion object {
        fun newInstance(): Fragment {
            return KaimonoFeatureListFragment()
        }
    }
}
