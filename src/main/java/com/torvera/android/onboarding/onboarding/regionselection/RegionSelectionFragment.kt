/*
 * Shows a filterable country list with the current region preselected. Screen views, filter text,
 * selections and back presses go to a view model as events. The view model's countries flow drives
 * the loading indicator, the empty view and the list while the view is at least STARTED. Picking a
 * country sends the selection, finishes the hosting activity and logs the navigation origin.
 */
package com.torvera.android.onboarding.onboarding.regionselection

import analytics.Analytics
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.Result
import com.torvera.android.onboarding.R
import com.torvera.android.onboarding.databinding.FragmentRegionSelectionBinding
import countries.CountryAdapter
import countries.CountryListItem
import extensions.bindToolbarView
import extensions.formatErrorMessage
import extensions.hideKeyboard
import extensions.setNavigationClickListener
import extensions.showToast
import kotlinx.coroutines.launch
import localization.Language
import localization.Region
import navigation.RegionSelectionArgs
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

class RegionSelectionFragment : Fragment(R.layout.fragment_region_selection) {

    /**
     * clearRecyclerAdapter is handed to the binding delegate together with the bind function; it
     * detaches the adapter from the country list.
     */
    private val binding by viewBinding(FragmentRegionSelectionBinding::bind, ::clearRecyclerAdapter)

    private val navArgs: RegionSelectionArgs by navArgs()

    /**
     * The view model is built with parameters from createParameters: the locale tag, the source
     * and an optional metadata value from the nav args. It is first accessed by the ScreenViewed
     * event below.
     */
    private val viewModel by viewModel<RegionSelectionViewModel> { createParameters() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarView { binding.regionSelectionToolbar }

        viewModel.process(RegionSelectionEvent.ScreenViewed)

        setupToolbar()
        setupFilter()
        observeViewStates()

        val user = Language.fromTag(navArgs.localeTag)
        val region = Region.from(user, navArgs.source)

        // onViewCreated runs before the view lifecycle reaches STARTED, so the adapter is already
        // in place when the first countries result is collected.
        binding.regionSelectionList.adapter = CountryAdapter(
            CountryAdapter.Params.Preselected(
                region.id, navArgs.source
            )
        ) { selectedCountry -> onCountrySelected(selectedCountry) }
    }

    private fun clearRecyclerAdapter(binding: FragmentRegionSelectionBinding) {
        binding.regionSelectionList.adapter = null
    }

    private fun observeViewStates() {
        lifecycleScope.launch {
            viewModel.countries
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { result ->
                    binding.loadingIndicator.isVisible = result is Result.Loading
                    // Loading needs nothing beyond the indicator toggled above. An Error shows a
                    // toast and leaves any list applied earlier on screen.
                    when (result) {
                        is Result.Success -> applyCountries(result.data)
                        is Result.Error -> requireContext().showToast(formatErrorMessage(result.error))
                        Result.Loading -> Unit
                    }
                }
        }
    }

    private fun onCountrySelected(selectedCountry: CountryAdapter.Country) {
        viewModel.process(
            RegionSelectionEvent.CountrySelected(selectedCountry.id, selectedCountry.name, selectedCountry.code)
        )
        // finish only schedules the activity to close, so the analytics call below still runs.
        requireActivity().finish()
        get<Analytics>().logCountrySelected(source = navArgs.origin)
    }

    private fun setupFilter() {
        binding.regionSelectionFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Each change sends the whole current text rather than the edited part, so the view
            // model filters on the full query.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let {
                    viewModel.process(RegionSelectionEvent.FilterChanged(it.toString()))
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.regionSelectionFilter.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Done hides the keyboard and returns true to consume the action. Other
                    // actions return false so their default handling runs.
                    hideKeyboard(view!!)
                    true
                }
                else -> false
            }
        }
    }

    private fun setupToolbar() {
        binding.regionSelectionToolbar.setNavigationClickListener { onNavigateBack() }
    }

    private fun onNavigateBack() {
        viewModel.process(RegionSelectionEvent.BackClicked)
        // BackClicked reaches the view model before the back stack is popped.
        findNavController().popBackStack()
    }

    private fun applyCountries(countries: List<CountryListItem>) {
        // The empty view follows the size of the list the view model delivers. The as? cast skips
        // the submit when the adapter is not a CountryAdapter.
        binding.regionSelectionEmptyView.isVisible = countries.isEmpty()
        (binding.regionSelectionList.adapter as? CountryAdapter)?.submitList(countries.toList())
    }

    // Unknown metadata names resolve to null.
    private fun createParameters() = parametersOf(
        navArgs.localeTag,
        navArgs.source,
        navArgs.metadataName?.let {
            // enumValueOf needs the exact constant name, so a name that differs only in case
            // throws here and becomes null.
            try {
                enumValueOf<AnalyticsMetadata>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    )
}
