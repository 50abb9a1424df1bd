/*
 * Hosts a Compose screen driven by KaimonoMartStationSettingViewModel and turns the view model's
 * modal results into fragment results and self-dismissal. newInstance stores an optional request
 * key and optional destination params in the arguments, and the getters at the bottom read them
 * back on each access. onCreate gives the view model a callback that reads the device's last known
 * location and hands it back to the view model. onViewCreated collects modalResult: completion
 * posts a result bundle, closing posts an empty one, and both dismiss the fragment.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.kaimono.viper.martstationsetting.KaimonoMartStationSettingContract.ModalResult
import com.torvera.android.activities.navigation.KaimonoMartStationSetting
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.getNavigationReferrer
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoMartStationSettingFragment : Hilt_KaimonoMartStationSettingFragment() {

    @Inject
    internal lateinit var runtimePermissionDialogHelper: RuntimePermissionDialogHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoMartStationSettingViewModel>

    /**
     * The lambda supplies the injected factory, so the view model must not be read before
     * injection; it is first read in onCreate.
     */
    private val viewModel by viewModels<KaimonoMartStationSettingViewModel> { viewModelFactory }


    companion object {
        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_RESULT_CALLBACK_DESTINATION_PARAMS = "result_callback_destination_params"

        /**
         * Both values may be null; with a null request key, completion and closing dismiss the
         * fragment without posting any fragment result.
         */
        fun newInstance(requestKey: String?, resultCallbackDestinationParams: DestinationParams?): Fragment = KaimonoMartStationSettingFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_REQUEST_KEY, requestKey)
                putParcelable(KEY_RESULT_CALLBACK_DESTINATION_PARAMS, resultCallbackDestinationParams)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback runs the fused-location lookup and forwards the result, which is null when
        // the device has no cached fix.
        viewModel.onInitializeLocationPermissionLauncher {
            fetchLastLocation { location ->
                viewModel.onSetCurrentUserLocation(location)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(requireContext()).apply {
        isNestedScrollingEnabled = true
        addView(
            ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
                // with the fragment's view rather than the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { KaimonoMartStationSettingScreen(viewModel) }
            }
        )
    }

    /**
     * The only caller is the callback registered through onInitializeLocationPermissionLauncher.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation(location: (LatLng?) -> Unit) {
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Only success is handled, so if the task fails the callback is never called.
        fusedLocationClient.lastLocation.addOnSuccessListener { lastLocation ->
            location(lastLocation?.let { LatLng(lastLocation.latitude, lastLocation.longitude) })
        }
    }

    /**
     * checkNotNull throws IllegalStateException when the arguments carry no navigation referrer,
     * and newInstance does not add one.
     */
    override fun getPvLogExtraParams(): Map<String, Any> =
        mapOf("referrer" to checkNotNull(arguments?.getNavigationReferrer()))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAccessingLocationPermissionSettingDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.modalResult.collect {
                    when (it) {
                        ModalResult.Init -> {}
                        ModalResult.CompletedMartStationSetting -> {
                            requestKey?.let {
                                // The completion bundle carries resultCallbackDestinationParams,
                                // which may be null.
                                setFragmentResult(it, KaimonoMartStationSetting.toCompletedMartStationSettingBundle(resultCallbackDestinationParams))
                            }
                            dismiss()
                        }
                        // These two results dismiss without posting a fragment result, so a
                        // listener gets no callback.
                        ModalResult.NavigatedOtherPage,
                        ModalResult.MartStationNotFound -> {
                            dismiss()
                        }

                        ModalResult.Closed -> {
                            requestKey?.let {
                                // An empty bundle lets the listener tell a plain close apart from
                                // a completion bundle.
                                setFragmentResult(it, Bundle(0))
                            }
                            hideBottomSheetDialog()
                        }
                    }
                }
            }
        }
    }

    private fun hideBottomSheetDialog() {
        // Unlike dismiss(), this does not throw if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Null when the arguments are missing or hold no value under the key.
     */
    private val requestKey get() = arguments?.getString(KEY_REQUEST_KEY)
    private val resultCallbackDestinationParams get() = arguments?.getParcelable<DestinationParams?>(KEY_RESULT_CALLBACK_DESTINATION_PARAMS)
}
