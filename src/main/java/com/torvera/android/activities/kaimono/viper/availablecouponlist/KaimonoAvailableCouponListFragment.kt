/*
 * Shows the available-coupon list as a Compose screen, driven by a Hilt-provided view model and
 * routing. `newInstance` packs the coupon code into the arguments bundle. That bundle is read
 * lazily and also feeds the page-view log extras along with the navigation referrer. While the
 * view is at least started, every `couponAdded` emission from the view model shows a toast.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist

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
import com.torvera.android.activities.navigation.getNavigationReferrer
import com.torvera.android.activities.ui.tools.ToastUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoAvailableCouponListFragment : Hilt_KaimonoAvailableCouponListFragment() {

    @Inject
    lateinit var routing: KaimonoAvailableCouponListContract.Routing

    /**
     * This is lazy, so the bundle is read only on first use, after `newInstance` has set it.
     * `requireArguments` throws if the fragment has no arguments.
     */
    private val args by lazy { KaimonoAvailableCouponListContract.Arguments.fromBundle(requireArguments()) }

    internal val viewModel: KaimonoAvailableCouponListContract.ViewModel by viewModels<KaimonoAvailableCouponListViewModel>()

    override fun getPvLogExtraParams(): JsonObject {
        return JsonObject().apply {
            addProperty("coupon_code", args.couponCode)
            // `checkNotNull` throws `IllegalStateException` when the arguments or the referrer in
            // them are null, so this fragment must be opened with a referrer.
            addProperty("referrer", checkNotNull(arguments?.getNavigationReferrer()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it follows
            // the fragment view rather than the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoAvailableCouponListScreen(viewModel, routing)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        supportActionBar?.title = getString(R.string.kaimono_available_coupon_list_title)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it comes
            // back, so no toast is shown while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.couponAdded.collect {
                    ToastUtils.show(requireContext(), getString(R.string.kaimono_available_coupon_list_added_coupon))
                }
            }
        }
    }

    companion object {
        /**
         * `couponCode` may be null; it is stored unchanged and later written as-is into the log
         * extras.
         */
        fun newInstance(couponCode: String?): Fragment {
            return KaimonoAvailableCouponListFragment().apply {
                arguments = KaimonoAvailableCouponListContract.Arguments(couponCode).toBundle()
            }
        }
    }
}
