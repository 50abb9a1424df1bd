/*
 * Shows the residence-area setting modal as a dialog whose content is a Compose screen, and
 * reports the outcome to the caller through the fragment result API. The arguments carry an
 * optional request key and optional destination params, and both are read back when a result is
 * sent. After location permission is granted, the last known location goes to the view model. The
 * view model's modalResult flow drives the exit: each non-Init result may set a fragment result
 * and then dismisses the dialog. The back key is handed to the view model, so leaving the dialog
 * also goes through that flow.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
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
import com.torvera.android.activities.navigation.KaimonoResidenceAreaSetting
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.getNavigationReferrer
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KaimonoResidenceAreaSettingFragment : Hilt_KaimonoResidenceAreaSettingFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoResidenceAreaSettingViewModel>

    /**
     * Requires the arguments to hold a navigation referrer; checkNotNull throws
     * IllegalStateException when the arguments or the referrer are null.
     */
    override fun getPvLogExtraParams(): Map<String, Any> =
        mapOf("referrer" to checkNotNull(arguments?.getNavigationReferrer()))

    private val viewModel by viewModels<KaimonoResidenceAreaSettingViewModel> { viewModelFactory }

    /**
     * Read from the arguments on each access; null when newInstance was given a null key, and then
     * no fragment result is ever set.
     */
    private val requestKey: String?
        get() = arguments?.getString(KEY_REQUEST_KEY)

    private val resultCallbackDestinationParams: DestinationParams?
        get() = arguments?.getParcelable<DestinationParams>(KEY_RESULT_CALLBACK_DESTINATION_PARAMS)

    companion object {

        private const val KEY_REQUEST_KEY = "request_key"

        private const val KEY_RESULT_CALLBACK_DESTINATION_PARAMS =
            "result_callback_destination_params"

        fun newInstance(
            requestKey: String?,
            resultCallbackDestinationParams: DestinationParams?
        ): Fragment {
            return KaimonoResidenceAreaSettingFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_REQUEST_KEY, requestKey)
                    putParcelable(KEY_RESULT_CALLBACK_DESTINATION_PARAMS, resultCallbackDestinationParams)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback runs only on the permitted path, and it may forward a null location.
        viewModel.onInitializeLocationPermissionLauncher(
            onPermitted = {
                fetchLastLocation {
                    viewModel.onSetUserLocation(it)
                }
            }
        )
    }

    /**
     * Location lint is suppressed here; within this class the only caller is the onPermitted
     * callback.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation(
        onSuccess: (LatLng?) -> Unit
    ) {
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener {
                // lastLocation can succeed with a null Location when there is no cached fix, and
                // that null is passed on unchanged.
                onSuccess(it?.let { LatLng(it.latitude, it.longitude) })
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only the back key's ACTION_UP is consumed, so the dialog never closes itself on
            // back. Closing is left to the view model and the modalResult it emits; every other
            // key returns false and keeps its default handling.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    viewModel.onCloseModalRequested()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FrameLayout(requireContext()).apply {
            isNestedScrollingEnabled = true

            addView(
                ComposeView(requireContext()).apply {
                    // Ties disposal of the composition to the view tree's lifecycle, so the
                    // composition ends with the fragment's view and not when the window detaches.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        // Passes a function reference so the screen can resolve a postal code with
                        // this fragment's Context without holding the Context itself.
                        KaimonoResidenceAreaSettingScreen(
                            viewModel,
                            ::searchLatLngFromPostalCode
                        )
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAccessingLocationPermissionSettingDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so results are not handled
            // while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.modalResult.collect {
                    when (it) {
                        KaimonoResidenceAreaSettingContract.ModalResult.Init -> {
                            // 何もしない
                        }
                        is KaimonoResidenceAreaSettingContract.ModalResult.CompletedResidenceAreaSetting -> {
                            // Without a request key no result is set, but the dialog is still
                            // dismissed.
                            requestKey?.run {
                                setFragmentResult(
                                    requestKey = this,
                                    result = KaimonoResidenceAreaSetting
                                        .toCompletedResidenceAreaSettingBundle(
                                            params = resultCallbackDestinationParams,
                                            latitude = it.latLng.latitude,
                                            longitude = it.latLng.longitude
                                        )
                                )
                            }
                            dismiss()
                        }
                        KaimonoResidenceAreaSettingContract.ModalResult.Closed,
                        KaimonoResidenceAreaSettingContract.ModalResult.NavigatedOtherPage -> {
                            requestKey?.run {
                                setFragmentResult(
                                    requestKey = this,
                                    result = Bundle()
                                )
                            }
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun searchLatLngFromPostalCode(
        postalCode: String
    ): LatLng? = viewModel.onSearchLatLngFromPostalCode(
        context = requireContext(),
        postalCode = postalCode
    )
}
