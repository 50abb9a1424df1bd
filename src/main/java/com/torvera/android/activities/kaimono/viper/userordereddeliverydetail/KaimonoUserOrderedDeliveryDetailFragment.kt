/*
 * Shows the detail of one ordered delivery in a Compose screen hosted by this fragment, keyed by a
 * delivery id passed in the arguments. The view model is built from an injected factory with that
 * id. After the view is created, the fragment observes three things from it: the delivery date,
 * which becomes the action bar title; toast messages; and brightness commands. Copying an order
 * code puts it on the clipboard and shows a confirmation toast. Screen brightness is forced to
 * full on request, and the override is dropped on request and on every pause.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.tools.ToastUtils
import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class KaimonoUserOrderedDeliveryDetailFragment : Hilt_KaimonoUserOrderedDeliveryDetailFragment() {

    @Inject
    lateinit var viewModelFactory: KaimonoUserOrderedDeliveryDetailViewModel.Factory

    // The view model is built by the injected factory with the delivery id from the arguments.
    private val viewModel by viewModels<KaimonoUserOrderedDeliveryDetailViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(userOrderedDeliveryId) as T
        }
    }

    /**
     * checkNotNull fails only when arguments is null. A bundle that lacks the key still gives 0
     * from getLong.
     */
    private val userOrderedDeliveryId: Long
        get() = checkNotNull(arguments?.getLong(KEY_USER_ORDERED_DELIVERY_ID))

    /**
     * Adds the delivery id to the extra parameters of the page-view log.
     */
    override fun getPvLogExtraParams(): JsonObject = JsonObject().apply {
        addProperty("user_ordered_delivery_id", userOrderedDeliveryId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view leaving the window, not to the
            // fragment's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // Read inside the composition so that copying uses the clipboard from the
                // composition locals.
                val clipboardManager = LocalClipboardManager.current

                KaimonoUserOrderedDeliveryDetailScreen(
                    viewModel = viewModel,
                    onClickCopyOrderCode = { code -> copyOrderCode(clipboardManager, code) },
                )
            }
        }
    }

    private fun copyOrderCode(clipboardManager: ClipboardManager, code: String) {
        clipboardManager.setText(AnnotatedString(code))
        ToastUtils.show(
            requireContext(),
            getString(R.string.kaimono_user_ordered_delivery_detail_copy_order_code),
        )
    }

    override fun onPause() {
        super.onPause()
        // Drops the full-brightness override so that it does not stay on the activity window after
        // this screen is left.
        makeDarkenScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            deliveryDate.observe(viewLifecycleOwner) { deliveryDate ->
                deliveryDate?.let {
                    // Month and day are not zero-padded and are followed by the short Japanese
                    // weekday in parentheses, then the fixed suffix. A null date leaves the title
                    // unchanged.
                    val dateString = it.format(
                        DateTimeFormatter.ofPattern(
                            "M/d(E)お届け分",
                            Locale.JAPANESE,
                        ),
                    )
                    supportActionBar?.title = dateString
                }
            }
            toastMessage.observe(viewLifecycleOwner) { toastMessage ->
                toastMessage?.let {
                    // The observed value is a string resource id, resolved here.
                    ToastUtils.show(requireContext(), getString(it))
                }
            }
            // LiveData sends its latest value to each new observer, so the last brightness command
            // is applied again when the view is recreated. A null value does nothing.
            screenBrightnessOperation.observe(viewLifecycleOwner) { screenBrightnessOperation ->
                when (screenBrightnessOperation) {
                    is KaimonoUserOrderedDeliveryDetailViewModel.BrightnessOperation.OverrideFull -> {
                        makeBrightenScreen()
                    }

                    is KaimonoUserOrderedDeliveryDetailViewModel.BrightnessOperation.OverrideNone -> {
                        makeDarkenScreen()
                    }

                    null -> Unit
                }
            }
        }
    }

    private fun makeBrightenScreen() {
        // Changing the returned params alone does not affect the window. Assigning them back below
        // applies the change, and the whole chain is skipped if there is no activity.
        val attributes = activity?.window?.attributes?.apply {
            screenBrightness = 1f
        }
        activity?.window?.attributes = attributes
    }

    private fun makeDarkenScreen() {
        val attributes = activity?.window?.attributes?.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        activity?.window?.attributes = attributes
    }

    companion object {
        private const val KEY_USER_ORDERED_DELIVERY_ID = "user_ordered_delivery_id"

        fun newInstance(userOrderedDeliveryId: Long): Fragment {
            return KaimonoUserOrderedDeliveryDetailFragment().apply {
                // Keeping the id in the arguments lets it survive fragment recreation for
                // userOrderedDeliveryId.
                arguments = bundleOf(KEY_USER_ORDERED_DELIVERY_ID to userOrderedDeliveryId)
            }
        }
    }
}
