/*
 * Turns a detail request into a destination built by the factory and navigates there from the
 * injected fragment.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class KaimonoFeatureListRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoFeatureListContract.Routing {
    /**
     * The featureId goes to the destination factory unchanged.
     */
    override fun navigateKaimonoFeatureDetail(featureId: Long) {
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoFeatureDetailFragment(featureId = featureId)
        )
    }
}
