/*
 * Lets the view get the Play services error dialog through an interface.
 */
package com.torvera.android.activities.viper.settings

import android.app.Dialog

interface GoogleApiAvailabilityWrapperForView {
    fun getErrorDialog(errorCode: Int): Dialog?
}
