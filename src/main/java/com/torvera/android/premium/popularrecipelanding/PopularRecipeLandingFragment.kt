/*
 * Hosts a Compose popular-recipe landing screen whose view model is built from the
 * SearchQueryParams passed in the fragment arguments. The view model's events are collected and
 * turned into launches of an external activity flow. That flow's result either pops this fragment
 * off the navigation back stack on success or shows a dismissable error dialog with the returned
 * message. The fragment should be created through newInstance so the arguments exist before the
 * view model is first touched.
 */
package com.torvera.android.premium.popularrecipelanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.search.SearchQueryParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import resultcontract.ExternalFlowContract
import resultdata.ExternalFlowResult
import screens.PopularRecipeLandingScreen
import ui.ComposeViewFactory

class PopularRecipeLandingFragment : Fragment() {

    /**
     * Read once, on first access, from the key that newInstance writes. A fragment created without
     * that argument throws here instead of running with empty params.
     */
    private val queryParams: SearchQueryParams by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<SearchQueryParams>("QUERY_PARAMS_KEY")
            ?: throw IllegalArgumentException("Cannot launch PopularRecipeLandingFragment without SearchQueryParams")
    }

    /**
     * Created on first access with queryParams as its Koin parameter, so touching viewModel is
     * what triggers the argument read above.
     */
    private val viewModel: PopularRecipeLandingViewModel by viewModel {
        parametersOf(queryParams)
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * lifecycle reaches STARTED, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ExternalFlowContract()) { result ->
        when (result) {
            ExternalFlowResult.Success -> navigateBack()
            is ExternalFlowResult.Error -> showErrorDialog(result.message)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showErrorDialog(errorMessage: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.error_dialog_title)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.dialog_positive_button) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(this) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The Unit key keeps this effect from restarting on recomposition. The collector is
        // launched in the owner's lifecycleScope rather than the effect's own scope, so it is
        // bound to that lifecycle, not to the composition.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            // Collects view model events while the lifecycle is at least STARTED
            lifecycleOwner.lifecycleScope.launch {
                events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
                    when (event) {
                        is PopularRecipeLandingEvent.LaunchExternalFlow -> resultLauncher.launch(event.params)
                    }
                }
            }
        }
        PopularRecipeLandingScreen(
            viewModel,
            Modifier.padding(top = dimensionResource(R.dimen.top_spacing))
        )
    }

    companion object {
        /**
         * The argument key must stay identical to the one read in queryParams.
         */
        fun newInstance(queryParams: SearchQueryParams): PopularRecipeLandingFragment {
            val fragment = PopularRecipeLandingFragment()
            fragment.arguments = bundleOf(
                "QUERY_PARAMS_KEY" to queryParams
            )
            return fragment
        }
    }
}
