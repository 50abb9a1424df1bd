/*
 * A routing implementation that holds the activity and an AppDestinationFactory for injection, and
 * the presenter reaches into its activity field to finish the screen.
 */
package com.torvera.android.activities.viper.seriousmessage

import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class SeriousMessageRouting @Inject constructor(
    val activity: AppCompatActivity,
    val appDestinationFactory: AppDestinationFactory
) : SeriousMessageContract.Routing
