/*
 * Loads the user for the My Recipes tab screen as soon as the view model is created, and exposes
 * the result as a read-only screen state that starts as Loading. A failed load becomes an Error
 * state whose retry callback reruns the same load. A tab requested from a URL is applied to the
 * loaded content at once, or kept until the next load finishes if the content is not yet shown.
 */
package com.torvera.android.activities.viper.myrecipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MyRecipesTabViewModel @Inject constructor(private val interactor: MyRecipesTabContract.Interactor) :
    ViewModel(), MyRecipesTabContract.ViewModel {

    /**
     * Tab remembered while the state is not Idle; each later load uses it in place of the HOZON
     * default.
     */
    private var pendingInitialTab: MyRecipesTabContract.Tabs? = null
    private val _screenState =
        MutableStateFlow<ScreenState<MyRecipesTabContract.ScreenContent>>(ScreenState.Loading)

    override val screenState: StateFlow<ScreenState<MyRecipesTabContract.ScreenContent>> =
        _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents(): Job {
        return viewModelScope.launch {
            // Any throwable from the interactor, including the one getOrThrow raises for a failed
            // result, ends in the Error branch.
            _screenState.value = try {
                ScreenState.Idle(
                    MyRecipesTabContract.ScreenContent(
                        interactor.fetchUser().getOrThrow(),
                        pendingInitialTab ?: MyRecipesTabContract.Tabs.HOZON,
                        Instant.now().toEpochMilli()
                    )
                )
            } catch (e: Throwable) {
                Timber.w(e)
                ScreenState.Error(
                    R.string.network_error,
                    "MyRecipeTab",
                    ::onRetry
                )
            }
        }
    }

    override fun onRetry() {
        fetchContents()
    }

    override fun setInitialTabFromUrl(tab: MyRecipesTabContract.Tabs) {
        if (_screenState.value is ScreenState.Idle) {
            val newContent = with(_screenState.value as ScreenState.Idle<MyRecipesTabContract.ScreenContent>) {
                // A fresh timestamp makes the new content differ from the old one even when the
                // same tab is set again.
                content.copy(initialTab = tab, contentTimestamp = Instant.now().toEpochMilli())
            }
            _screenState.value = ScreenState.Idle(newContent)
        } else {
            pendingInitialTab = tab
        }
    }
}
