/*
 * Returns the cart-renewal alert title from string resources, looked up through the Context given
 * at each call.
 */
package com.torvera.android.activities.kaimono.viper.top

import android.content.Context
import com.torvera.android.activities.kaimono.R

internal object RenewCartAlertTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.kaimono_change_delivery_cart_changing_alert_title)
    }
}
