/*
 * Tracks which walkthrough page is showing: it starts on the first page and exposes a read-only
 * state flow that the screen collects.
 */
package com.torvera.android.activities.viper.walkthrough202204

import androidx.lifecycle.ViewModel
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Contract.WalkthroughPage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Walkthrough202204ViewModel @Inject constructor() : ViewModel(), Walkthrough202204Contract.ViewModel {
    private val _walkthroughPage = MutableStateFlow<WalkthroughPage>(WalkthroughPage.FirstPage)

    override val walkthroughPage: StateFlow<WalkthroughPage> = _walkthroughPage.asStateFlow()

    override fun showSecondPage() {
        // Assigning the same value again emits nothing to collectors, since a state flow only
        // emits on change.
        _walkthroughPage.value = WalkthroughPage.SecondPage
    }
}
