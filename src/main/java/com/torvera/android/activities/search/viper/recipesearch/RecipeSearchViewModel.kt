/*
 * Holds recipe search screen state as LiveData and derives shouldDisplayPremiumFilterChooser,
 * which is true only while both canUsePremiumFilter and detailSearchDisplayed are true and is
 * recomputed when either changes. premiumFiltersExpanded is a plain var, so changes to it notify
 * no observer.
 */
package com.torvera.android.activities.search.viper.recipesearch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class RecipeSearchViewModel : ViewModel() {
    var premiumFiltersExpanded: Boolean = false
    val displayMode = MutableLiveData<DisplayMode>()
    val canUsePremiumFilter = MutableLiveData<Boolean>()
    val detailSearchDisplayed = MutableLiveData<Boolean>()
    val shouldDisplayPremiumFilterChooser = MediatorLiveData<Boolean>()

    enum class DisplayMode {
        HISTORY, SUGGESTION
    }

    init {
        displayMode.value = DisplayMode.HISTORY
        canUsePremiumFilter.value = false
        detailSearchDisplayed.value = false
        // Each source is seeded with false before addSource, so neither null check returns early
        // unless a source is later set to null; MediatorLiveData runs this only while it has an
        // active observer.
        val notifyChangesObserver = Observer<Any> {
            val canUsePremiumFilter =
                canUsePremiumFilter.value ?: return@Observer
            val detailSearchDisplayed =
                detailSearchDisplayed.value ?: return@Observer
            shouldDisplayPremiumFilterChooser.value =
                canUsePremiumFilter && detailSearchDisplayed
        }
        shouldDisplayPremiumFilterChooser.addSource(
            canUsePremiumFilter,
            notifyChangesObserver
        )
        shouldDisplayPremiumFilterChooser.addSource(
            detailSearchDisplayed,
            notifyChangesObserver
        )
    }
}
