/*
 * Combines two LiveData inputs, the contents list and the grace-period status, into homeContents,
 * which first emits only once both inputs hold a value. Either input may arrive first; whichever
 * comes second triggers the first emission, and every later change to either rebuilds the list
 * from the latest values of both. The rebuilt list shows a grace-period header at its top only
 * while the status is InGracePeriod.
 */
package com.torvera.android.activities.viper.sagasucontents.date

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatus
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents

class SagasuContentsDateViewModel : ViewModel() {

    /**
     * Inputs are written through these mutable sources, while observers read only homeContents.
     */
    internal val internalGracePeriodStatusLiveData = MutableLiveData<GracePeriodStatus>()
    internal val internalHomeContentsLiveData = MutableLiveData<List<SagasuContents>>()
    val homeContents = MediatorLiveData<List<SagasuContents>>()

    var internalSagasuContents: List<SagasuContents>? = null

    init {
        // A content update is ignored until a status is known, so nothing is emitted without a
        // header decision.
        homeContents.addSource(internalHomeContentsLiveData) { internalContents ->
            val gracePeriodStatus = internalGracePeriodStatusLiveData.value ?: return@addSource
            internalContents?.let { updateContents(it, gracePeriodStatus) }
        }
        homeContents.addSource(internalGracePeriodStatusLiveData) { gracePeriodStatus ->
            val internalContents = internalHomeContentsLiveData.value ?: return@addSource
            gracePeriodStatus?.let { updateContents(internalContents, it) }
        }
    }

    // Drops any existing grace-period header and puts a new one on top only while in the grace period.
    private fun updateContents(contents: List<SagasuContents>, gracePeriodStatus: GracePeriodStatus) {
        // Works on a copy, so the list held by internalHomeContentsLiveData is never changed.
        val mutableContents = contents.toMutableList()
        // find removes only the first header it meets, so a list holding two would keep one.
        mutableContents.find { it is SagasuContents.GracePeriodNotificationHeader }?.let {
            mutableContents.remove(it)
        }
        if (gracePeriodStatus is GracePeriodStatus.InGracePeriod) {
            // Index 0 puts the header first; e.g. contents [A, B] with InGracePeriod become
            // [header(skuId), A, B], and any other status leaves [A, B].
            mutableContents.add(0, SagasuContents.GracePeriodNotificationHeader(gracePeriodStatus.skuId))
        }
        // Setting value must happen on the main thread, as LiveData requires.
        homeContents.value = mutableContents
    }
}
