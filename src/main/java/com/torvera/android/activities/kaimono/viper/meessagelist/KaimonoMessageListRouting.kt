/*
 * Opens a support message's detail screen. The destination factory builds the detail fragment for
 * the given id. The injected fragment's navigation controller then navigates to it.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

internal class KaimonoMessageListRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoMessageListContract.Routing {
    override fun navigateKaimonoMessageDetail(kaimonoSupportId: Long) {
        val kaimonoMessageDetailFragment = appDestinationFactory
            .createKaimonoMessageDetailFragment(kaimonoSupportId)
        // Navigation goes through the fragment supplied at construction, not through the new
        // detail fragment.
        fragment.navigationController.navigate(kaimonoMessageDetailFragment)
    }
}
