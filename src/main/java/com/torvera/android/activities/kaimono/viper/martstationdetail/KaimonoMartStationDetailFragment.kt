/*
 * Shows the detail screen for one mart station as a Compose view inside a fragment. newInstance
 * packs the station id and a settings flag into the arguments bundle, and the property getters
 * read them back. The id feeds the injected factory that builds the view model, and the flag goes
 * straight to the screen. Once the view exists, the view model's title LiveData drives the action
 * bar title. Page-view logging adds the id and the navigation referrer, both taken from the same
 * arguments.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvera.android.activities.navigation.getNavigationReferrer
import com.google.gson.JsonObject
import javax.inject.Inject

class KaimonoMartStationDetailFragment : Hilt_KaimonoMartStationDetailFragment() {

    companion object {

        private const val ARGUMENT_KEY_MART_STATION_ID = "mart_station_id"
        private const val ARGUMENT_KEY_IS_MART_STATION_SETTING_ENABLED = "is_mart_station_setting_enabled"

        /**
         * The values go into the arguments Bundle so they survive the system recreating the
         * fragment, and the getters below are the only readers of those keys.
         */
        fun newInstance(martStationId: Long,
                        isMartStationSettingEnabled: Boolean
        ): Fragment {
            return KaimonoMartStationDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARGUMENT_KEY_MART_STATION_ID, martStationId)
                    putBoolean(ARGUMENT_KEY_IS_MART_STATION_SETTING_ENABLED, isMartStationSettingEnabled)
                }
            }
        }
    }

    @Inject lateinit var viewModelFactory: KaimonoMartStationDetailViewModel.Factory
    /**
     * The anonymous factory ignores modelClass and always builds through the injected factory with
     * the current station id. So the view model must not be touched before injection has filled
     * viewModelFactory, or the lateinit access throws.
     */
    private val viewModel: KaimonoMartStationDetailContract.ViewModel by viewModels<KaimonoMartStationDetailViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(martStationId) as T
            }
        }
    }

    override fun getPvLogExtraParams(): JsonObject =
        JsonObject().apply {
            addProperty("location_id", martStationId)
            // Throws IllegalStateException when the arguments carry no navigation referrer.
            addProperty("referrer", checkNotNull(arguments?.getNavigationReferrer()))
        }

    /**
     * checkNotNull only fails when arguments itself is null; a missing key reads as 0 here and as
     * false for the flag below.
     */
    val martStationId: Long
        get() = checkNotNull(
            arguments?.getLong(ARGUMENT_KEY_MART_STATION_ID)
        )
    val isMartStationSettingEnabled: Boolean
        get() = checkNotNull(
            arguments?.getBoolean(ARGUMENT_KEY_IS_MART_STATION_SETTING_ENABLED)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment, which can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoMartStationDetailScreen(viewModel, isMartStationSettingEnabled)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops title updates once the view is destroyed, so a
        // stale view never receives them.
        viewModel.supportActionBarTitle.observe(
            viewLifecycleOwner,
            ::updateActionBarTitle
        )
    }

    private fun updateActionBarTitle(string: String) {
        supportActionBar?.setTitle(string)
    }

}
