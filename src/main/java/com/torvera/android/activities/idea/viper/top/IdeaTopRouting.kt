/*
 * Builds and launches navigation destinations for the top screen through its fragment and the
 * destination factory. Its disposables hold the presenter's asynchronous navigation subscriptions
 * and are cleared in the presenter's onDestroyView.
 */
package com.torvera.android.activities.idea.viper.top

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class IdeaTopRouting @Inject constructor(
    val fragment: Fragment,
    val appDestinationFactory: AppDestinationFactory
) : IdeaTopContract.Routing {

    val disposables = CompositeDisposable()

    fun navigateSeriousMessage() {
        appDestinationFactory.createSeriousMessageActivityIntent(fragment.requireContext(), null)
            .let { fragment.navigationController.navigate(it) }
    }
}
