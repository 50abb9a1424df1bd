package com.torvera.android.onboarding.onboarding.regionselection

/** What the user did on the region selection. */
sealed class RegionSelectionEvent {
    object ScreenViewed : RegionSelectionEvent()
    data class CountrySelected(val id: String, val name: String, val code: String) : RegionSelectionEvent()
    data class FilterChanged(val text: String) : RegionSelectionEvent()
    object BackClicked : RegionSelectionEvent()
}
