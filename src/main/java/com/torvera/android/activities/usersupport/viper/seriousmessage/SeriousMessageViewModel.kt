/*
 * Holds one SeriousMessage in a module-internal MutableLiveData, which starts with no value until
 * something sets it.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SeriousMessageViewModel @Inject constructor() : ViewModel() {
    internal val seriousMessage = MutableLiveData<SeriousMessageContract.SeriousMessage>()
}
