/*
 * Declares the continue-request hook for the view model and the top-navigation call for the
 * routing.
 */
package com.torvera.android.activities.kaimono.viper.ordercompletion

interface KaimonoOrderCompletionContract {
    interface ViewModel {
        fun onContinueKaimonoRequested()
    }

    interface Routing {
        fun navigateKaimonoTop()
    }
}
