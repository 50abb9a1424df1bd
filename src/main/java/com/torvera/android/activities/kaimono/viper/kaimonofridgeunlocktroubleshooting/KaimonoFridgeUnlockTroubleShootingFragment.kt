/*
 * Shows a Compose troubleshooting screen for unlocking a fridge, bound to one delivery id taken
 * from the fragment arguments. The view model is built by an injected factory with that id. While
 * the view is at least started, the fragment collects two of its flows: one switches the window
 * brightness override, and the other dismisses the screen on any result except Initial. Create
 * instances through newInstance so the id is stored before the view model is first requested.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoFridgeUnlockTroubleShootingFragment : Hilt_KaimonoFridgeUnlockTroubleShootingFragment() {

    @Inject
    lateinit var viewModelFactory: KaimonoFridgeUnlockTroubleShootingViewModel.Factory

    /**
     * This lambda runs on the first access to viewModel, after injection, so the lateinit factory
     * is set by then. The modelClass argument is ignored, and the cast assumes the requested class
     * is this view model.
     */
    private val viewModel by viewModels<KaimonoFridgeUnlockTroubleShootingViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(userOrderedDeliveryId) as T
            }
        }
    }

    private fun makeBrightenScreen() {
        // The window attributes are read, changed and then assigned back, because changing the
        // returned params alone does not apply them to the window. When the fragment has no
        // activity, nothing happens.
        activity?.window?.attributes = activity?.window?.attributes?.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
    }

    private fun makeDarkenScreen() {
        activity?.window?.attributes = activity?.window?.attributes?.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so it matches the fragment's
            // view lifetime rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoFridgeUnlockTroubleShootingScreen(viewModel = viewModel)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores system brightness on every pause, even if the view model last asked for full
        // brightness.
        makeDarkenScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection below STARTED and restarts it when the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.brightnessOperation.collect {
                    when (it) {
                        KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation.OverrideNone -> {
                            makeDarkenScreen()
                        }

                        KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation.OverrideFull -> {
                            makeBrightenScreen()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.result.collect {
                    when (it) {
                        // Initial is the starting value, so it must not dismiss the screen.
                        KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.Initial -> {
                            // ignore
                        }

                        is KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.FailedFridgeUnlocking,
                        KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.SucceededFridgeUnlocking,
                        KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.Resolved,
                        KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.ClosedDialog,
                        KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.NavigatedToSupport -> {
                            // Every terminal outcome, whether success, failure, resolution,
                            // closing or going to support, closes the screen the same way.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException only when arguments is null. Bundle.getLong
     * returns 0 for a missing key.
     */
    private val userOrderedDeliveryId: Long get() = checkNotNull(arguments?.getLong(KEY_USER_ORDERED_DELIVERY_ID))

    companion object {

        private const val KEY_USER_ORDERED_DELIVERY_ID = "user_ordered_delivery_id"

        // Stores the id under the key that userOrderedDeliveryId reads back.
        fun newInstance(userOrderedDeliveryId: Long): Fragment = KaimonoFridgeUnlockTroubleShootingFragment().apply {
            arguments = Bundle().apply { putLong(KEY_USER_ORDERED_DELIVERY_ID, userOrderedDeliveryId) }
        }
    }
}
