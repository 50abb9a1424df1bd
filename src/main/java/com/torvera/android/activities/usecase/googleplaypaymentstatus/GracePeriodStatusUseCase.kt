package com.torvera.android.activities.usecase.googleplaypaymentstatus

import java.time.ZonedDateTime

import yi.t_2

interface GracePeriodStatusUseCase {
    /**
     * now is measured against the last stored confirmation time.
     */
    fun fetch(now: ZonedDateTime): t_2<GracePeriodStatus>
}
