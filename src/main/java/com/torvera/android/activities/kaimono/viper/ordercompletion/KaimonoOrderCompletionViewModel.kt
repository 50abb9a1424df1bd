/*
 * Bridges screen events to navigation: a continue request goes straight to the injected routing's
 * navigateKaimonoTop.
 */
package com.torvera.android.activities.kaimono.viper.ordercompletion

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class KaimonoOrderCompletionViewModel @Inject constructor(private val routing: KaimonoOrderCompletionContract.Routing) :
    ViewModel(),
    KaimonoOrderCompletionContract.ViewModel {

    /**
     * This adds no state or checks, so repeated clicks navigate repeatedly.
     */
    override fun onContinueKaimonoRequested() {
        routing.navigateKaimonoTop()
    }
}
