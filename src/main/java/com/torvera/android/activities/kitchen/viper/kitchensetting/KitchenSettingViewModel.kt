/*
 * Holds the loaded user across configuration changes, null until assigned.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import androidx.lifecycle.ViewModel

class KitchenSettingViewModel : ViewModel() {
    var user: KitchenSettingContract.User? = null
}
