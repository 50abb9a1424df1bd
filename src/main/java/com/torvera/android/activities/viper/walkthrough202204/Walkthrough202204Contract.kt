/*
 * Declares the walkthrough's parts: two sealed page states, a view model that exposes the current
 * page as a StateFlow and moves to the second page, and routing actions.
 */
package com.torvera.android.activities.viper.walkthrough202204

import kotlinx.coroutines.flow.StateFlow

interface Walkthrough202204Contract {
    sealed interface WalkthroughPage {
        object FirstPage : WalkthroughPage
        object SecondPage : WalkthroughPage
    }

    interface ViewModel {
        val walkthroughPage: StateFlow<WalkthroughPage>
        fun showSecondPage()
    }

    interface Routing {
        fun navigateTermsOfUsePage()
        fun navigatePrivacyPolicyPage()
        fun destroy()
    }
}
