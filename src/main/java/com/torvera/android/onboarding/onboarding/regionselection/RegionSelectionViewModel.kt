package com.torvera.android.onboarding.onboarding.regionselection

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.torvera.android.entity.Result
import countries.CountryAdapter
import countries.CountryListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import localization.Language
import java.util.Locale

/**
 * The countries, named in the language of [localeTag], that hold the filter typed; the one chosen is kept in [preferences]
 * ([KEY_REGION]: its code).
 */
class RegionSelectionViewModel(localeTag: String?, private val preferences: SharedPreferences) : ViewModel() {
    private val filter = MutableStateFlow("")
    private val all = Language.fromTag(localeTag).locale.let { language ->
        Locale.getISOCountries().map { code -> CountryAdapter.Country(code, Locale("", code).getDisplayCountry(language), code) }
            .sortedBy { it.name }
    }

    val countries: Flow<Result<List<CountryListItem>>> =
        filter.map { typed -> Result.Success(all.filter { it.name.contains(typed.trim(), ignoreCase = true) }) }

    fun process(event: RegionSelectionEvent) {
        when (event) {
            is RegionSelectionEvent.FilterChanged -> filter.value = event.text
            is RegionSelectionEvent.CountrySelected -> preferences.edit().putString(KEY_REGION, event.code).apply()
            // No log sender in this generation (see analytics.Analytics).
            RegionSelectionEvent.ScreenViewed, RegionSelectionEvent.BackClicked -> Unit
        }
    }

    companion object {
        const val KEY_REGION = "region"
    }
}
