/*
 * Contract for pushing grace-period statuses and observing them as a stream.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

import io.reactivex.Observable

interface GracePeriodStatusObserverUseCase {
    val didGracePeriodStatusChanged: Observable<GracePeriodStatus>

    fun build(newValue: GracePeriodStatus)
}
