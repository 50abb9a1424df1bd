/*
 * Keeps the pickup menu list in MutableLiveData so observers can watch it.
 */
package com.torvera.android.activities.viper.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MenuViewModel : ViewModel() {
    val pickupMenuList = MutableLiveData<List<MenuContract.Menu>>()
}
