/*
 * Shows one order's detail screen in Jetpack Compose. The order id is stored in the fragment
 * arguments by newInstance and read back by orderId, so the fragment must be built through
 * newInstance before anything touches orderId. The Hilt-injected factory uses that id to build the
 * view model lazily, on first access, when onCreateView hands it to KaimonoOrderDetailScreen.
 * onViewCreated then observes the order code to set the action bar title, and the screen's copy
 * callback copies a code to the clipboard and shows a toast.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.tools.ToastUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaimonoOrderDetailFragment : Hilt_KaimonoOrderDetailFragment() {

    companion object {

        /**
         * Stores the id under "order_id", the same key orderId reads, so a fragment created any
         * other way has no arguments and fails on first access to orderId.
         */
        fun newInstance(orderId: Long): Fragment {
            return KaimonoOrderDetailFragment().apply {
                arguments = Bundle().apply { putLong("order_id", orderId) }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: KaimonoOrderDetailViewModel.Factory

    /**
     * Adds the order id to the JsonObject returned by getPvLogExtraParams.
     */
    override fun getPvLogExtraParams(): JsonObject = JsonObject().apply {
        addProperty("order_id", orderId)
    }

    // The view model is built by the injected factory for this fragment's order id.
    private val viewModel: KaimonoOrderDetailContract.ViewModel by viewModels<KaimonoOrderDetailViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the injected factory always builds a
                // KaimonoOrderDetailViewModel, so the unchecked cast holds only because viewModels
                // asks for that class.
                return viewModelFactory.create(orderId) as T
            }
        }
    }

    /**
     * With no arguments this throws IllegalStateException, but if arguments exist without the key,
     * getLong returns 0.
     */
    val orderId: Long
        get() = arguments?.getLong("order_id") ?: error("Required value was null.")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the screen is
            // torn down with the view rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // LocalClipboardManager can only be read inside composition, so the manager is
                // captured here and passed into copyOrderCode by the callback.
                val clipboardManager = LocalClipboardManager.current
                KaimonoOrderDetailScreen(
                    viewModel,
                    { orderCode -> copyOrderCode(clipboardManager, orderCode) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses viewLifecycleOwner so updates stop when the view is destroyed, and a null code
        // clears the title.
        viewModel.orderCode.observe(viewLifecycleOwner) { orderCode ->
            supportActionBar?.title = orderCode?.let {
                getString(R.string.kaimono_order_detail_title, it)
            }
        }
    }

    /**
     * The caller supplies the clipboard manager from composition, and the toast needs an attached
     * fragment because requireContext throws otherwise.
     */
    internal fun copyOrderCode(orderCodeClipboardManager: ClipboardManager, orderCode: String) {
        orderCodeClipboardManager.setText(AnnotatedString(orderCode))
        ToastUtils.show(requireContext(), getString(R.string.kaimono_order_detail_copy_order_code))
    }
}
