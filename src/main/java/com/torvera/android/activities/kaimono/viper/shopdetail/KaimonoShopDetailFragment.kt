/*
 * Shows a Compose detail screen for one shop, whose id comes from the fragment arguments, and
 * keeps an activity-scoped cart button view model in step with it. The shop view model is built
 * from the injected factory using that id, while the cart view model is shared with the host
 * activity. While the fragment is started, the cart button is visible, and each cart update from
 * the shop view model refreshes its totals.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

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
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoShopDetailFragment : Hilt_KaimonoShopDetailFragment() {

    @Inject
    lateinit var viewModelFactory: KaimonoShopDetailViewModel.Factory

    @Inject
    lateinit var kaimonoCartFabActivityViewModelFactory:
            ViewModelFactoryProvider<KaimonoCartFabActivityViewModel>

    /**
     * checkNotNull fails only when arguments is null; a Bundle without the key yields 0 instead.
     */
    val shopId: Long
        get() = checkNotNull(arguments?.getLong(ARG_SHOP_ID))

    /**
     * The factory ignores modelClass and always builds the shop view model for the current shopId,
     * so it only fits this viewModels call.
     */
    val viewModel by viewModels<KaimonoShopDetailViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(shopId) as T
            }
        }
    }
    /**
     * Scoped to the activity, so the cart button state outlives this fragment and is shared with
     * the activity.
     */
    val kaimonoCartFabActivityViewModel by viewModels<KaimonoCartFabActivityViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { kaimonoCartFabActivityViewModelFactory }
    )

    companion object {
        private const val ARG_SHOP_ID = "shop_id"

        // Creating the fragment here stores shopId in arguments, where the shopId getter reads it.
        fun newInstance(shopId: Long): Fragment {
            val args = Bundle()
            args.putLong(ARG_SHOP_ID, shopId)
            val fragment = KaimonoShopDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPvLogExtraParams() = JsonObject().apply {
        addProperty("shop_id", shopId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoShopDetailScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actionBarTitle.observe(viewLifecycleOwner) { title ->
            supportActionBar?.title = title
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start, and onStart also
            // refreshes totals directly.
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
        kaimonoCartFabActivityViewModel.updateCartTotals()
    }

    override fun onStop() {
        super.onStop()
        kaimonoCartFabActivityViewModel.updateVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the screen reloads each time it returns to
        // the foreground.
        viewModel.onRetry()
    }
}
