/*
 * Merges three separately settable inputs (user, campaign type and the Sumisei Vitality LP flag)
 * into one SideMenu value that observers read from data. It starts from a default SideMenu(). Each
 * time an input emits, the current value is copied with only that input's field replaced, so the
 * other fields keep their latest values.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.CampaignType
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.SideMenu
import javax.inject.Inject

class SideMenuViewModel @Inject constructor() : ViewModel() {
    val user = MutableLiveData<TorveraUser?>()
    val campaignType = MutableLiveData<CampaignType?>()
    val shouldShowSumiseiVitalityLp = MutableLiveData<Boolean?>()

    val data = MediatorLiveData<SideMenu>().also { liveData: MediatorLiveData<SideMenu> ->
        liveData.value = SideMenu()
        // The mediator only listens to its sources while data has an active observer. On
        // activation, LiveData delivers the latest value of each changed input, so values set
        // earlier are still merged.
        liveData.addSource(user) {
            liveData.value = liveData.value?.copy(user = it)
        }
        liveData.addSource(campaignType) {
            liveData.value = liveData.value?.copy(campaignType = it!!)
        }
        liveData.addSource(shouldShowSumiseiVitalityLp) {
            liveData.value = liveData.value?.copy(shouldShowSumiseiVitalityLP = it!!)
        }
    }
}
