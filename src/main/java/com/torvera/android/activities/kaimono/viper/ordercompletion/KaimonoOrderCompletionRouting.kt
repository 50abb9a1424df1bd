/*
 * Implements the contract's routing for the injected fragment by clearing its navigation
 * controller's fragment back stack.
 */
package com.torvera.android.activities.kaimono.viper.ordercompletion

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class KaimonoOrderCompletionRouting @Inject constructor(
    private val fragment: Fragment
) : KaimonoOrderCompletionContract.Routing {
    override fun navigateKaimonoTop() {
        fragment.navigationController.clearFragmentBackStack()
    }
}
