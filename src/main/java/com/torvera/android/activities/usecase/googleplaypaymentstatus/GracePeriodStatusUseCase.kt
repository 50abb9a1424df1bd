/*
 * Contract for computing the grace-period status as of a given time.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

import java.time.ZonedDateTime

import io.reactivex.Single

interface GracePeriodStatusUseCase {
    fun fetch(now: ZonedDateTime): Single<GracePeriodStatus>
}
