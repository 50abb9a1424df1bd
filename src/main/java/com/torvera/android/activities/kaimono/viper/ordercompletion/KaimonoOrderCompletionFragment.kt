/*
 * Hosts the order completion screen as a Compose view backed by an injected view model, with the
 * order code read from its arguments bundle. Create it through newInstance, because orderCode
 * throws when that argument is missing. Back presses are intercepted for the fragment's lifetime
 * and turned into the view model's continue request instead of the default pop.
 */
package com.torvera.android.activities.kaimono.viper.ordercompletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.google.gson.JsonObject
import javax.inject.Inject

class KaimonoOrderCompletionFragment : Hilt_KaimonoOrderCompletionFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoOrderCompletionViewModel>
    private val viewModel: KaimonoOrderCompletionViewModel by viewModels { viewModelFactory }

    /**
     * Re-read on every access; checkNotNull throws IllegalStateException if the fragment was built
     * without newInstance.
     */
    private val orderCode: String
        get() = checkNotNull(arguments?.getString(ORDER_CODE))

    /**
     * Enabled from construction, so any back press is routed to the view model.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onContinueKaimonoRequested()
        }
    }

    /**
     * Uses the same key as the arguments bundle for the logged order code.
     */
    override fun getPvLogExtraParams(): JsonObject {
        return JsonObject().apply {
            addProperty(ORDER_CODE, orderCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the dispatcher invokes the callback only while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoOrderCompletionScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.title = "\u6ce8\u6587\u5b8c\u4e86"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback from the dispatcher when the fragment is destroyed.
        onBackPressedCallback.remove()
    }

    companion object {
        private const val ORDER_CODE = "order_code"

        fun newInstance(orderCode: String): Fragment {
            return KaimonoOrderCompletionFragment().apply {
                arguments = bundleOf(ORDER_CODE to orderCode)
            }
        }
    }
}
