/*
 * Returns the fixed title of the delivery-unavailable alert from string resources, using whichever
 * Context each call passes in.
 */
package com.torvera.android.activities.kaimono.viper.top

import android.content.Context
import com.torvera.android.activities.kaimono.R

internal object DeliveryUnavailableAlertTitle : (Context) -> String{
    override fun invoke(context: Context): String {
        return context.getString(R.string.kaimono_top_change_user_delivery_error_title)
    }
}
