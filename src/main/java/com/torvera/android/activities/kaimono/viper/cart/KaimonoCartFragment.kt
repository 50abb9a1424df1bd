/*
 * Hosts the cart's Compose screen, where the close button pops the back stack, and closes itself
 * as soon as the cart view model reports an empty cart. The cart is reloaded in onStart. In onStop
 * the activity-scoped FAB view model is told to refresh its totals, so the cart button beneath
 * shows what changed here. Both view models are built from injected factories, so they can only be
 * read after Hilt's injection during attach.
 */
package com.torvera.android.activities.kaimono.viper.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoCartFragment : Hilt_KaimonoCartFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoCartViewModel>

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory: ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    /**
     * Created lazily on first access with the injected factory and scoped to this fragment, so it
     * survives configuration changes but not the fragment's removal.
     */
    private val viewModel by viewModels<KaimonoCartViewModel>(
        factoryProducer = { viewModelFactory }
    )

    // Shared with the hosting activity: the cart FAB of the screen below shows the cart's totals.
    private val kaimonoCartFabActivityViewModel by viewModels<KaimonoCartFabActivityViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle ends, following the view's life
            // rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoCartScreen(
                    viewModel = viewModel,
                    onClickCloseButton = { navigationController.popFragmentBackStack() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.title = getString(R.string.kaimono_cart_title)
        // A cart left with no products has nothing to order: it closes.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so collecting stops when the view is destroyed.
            viewModel.cartModelResult.collect { result ->
                if (result == KaimonoCartContract.CartModelResult.CartIsEmpty) navigationController.popFragmentBackStack()
            }
        }
    }

    /**
     * The cart is loaded each time it shows, so what the screens that it opens changed (the pickup name, the card)
     * shows on return.
     */
    override fun onStart() {
        super.onStart()
        viewModel.retry()
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the cart leaves the screen, including the pop after it empties, so the
        // FAB gets the final totals.
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    companion object {
        fun newInstance(): Fragment {
            return KaimonoCartFragment()
        }
    }
}
