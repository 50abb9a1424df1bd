/*
 * Implements the registration Routing role, holding the fragment, an app-launch-intent factory and
 * a destination factory, all supplied by injection.
 */
package com.torvera.android.activities.auth.viper.userregistration

import androidx.fragment.app.Fragment
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class UserRegistrationRouting @Inject constructor(
    private val fragment: Fragment,
    private val appLaunchIntentFactory: AppLaunchIntentFactory,
    private val appDestinationFactory: AppDestinationFactory,
) : UserRegistrationContract.Routing {
}
