/*
 * Keeps the honor screen's HonorContract.Honor in an observable MutableLiveData owned by a
 * ViewModel.
 */
package com.torvera.android.activities.viper.honor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HonorViewModel : ViewModel() {
    val honor: MutableLiveData<HonorContract.Honor> = MutableLiveData()
}
