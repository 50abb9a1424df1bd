package com.torvera.android.activities.usecase.googleplaypaymentstatus

import yi.n_2

interface GracePeriodStatusObserverUseCase {
    /**
     * Values given to build are sent to this stream.
     */
    val didGracePeriodStatusChanged: n_2<GracePeriodStatus>

    fun build(newValue: GracePeriodStatus)
}
