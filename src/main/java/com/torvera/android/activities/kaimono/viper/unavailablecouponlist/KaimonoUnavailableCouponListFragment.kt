/*
 * Hosts the unavailable-coupon screen in a fragment. The Hilt-generated base injects routing, and
 * the view model is obtained through viewModels. Both are passed to a Compose screen inside a
 * ComposeView. Once the view exists, the action bar title is set.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kaimono.R
import javax.inject.Inject

class KaimonoUnavailableCouponListFragment : Hilt_KaimonoUnavailableCouponListFragment() {

    @Inject
    lateinit var routing: KaimonoUnavailableCouponListContract.Routing

    private val viewModel: KaimonoUnavailableCouponListContract.ViewModel by viewModels<KaimonoUnavailableCouponListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed. A
            // recreated view therefore starts a fresh composition rather than one tied to the old
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoUnavailableCouponListScreen(
                    viewModel = viewModel,
                    routing = routing
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // supportActionBar is nullable, so no title is set when there is no action bar.
        supportActionBar?.title = getString(R.string.kaimono_unavailable_coupon_list_title)
    }

    companion object {
        fun newInstance(): Fragment = KaimonoUnavailableCouponListFragment()
    }
}
