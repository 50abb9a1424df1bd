/*
 * Declares factories that return navigation Destinations for debug screens; the settings-edit one
 * needs a Context.
 */
package com.torvera.android.activities.navigation.factory

import android.content.Context
import com.torvera.android.activities.navigation.Destination

interface DebugMenuDestinationFactory {
    fun createAppDebugMenuFragment(): Destination
    fun createDebugServerSettingsEditActivity(context: Context): Destination
}
