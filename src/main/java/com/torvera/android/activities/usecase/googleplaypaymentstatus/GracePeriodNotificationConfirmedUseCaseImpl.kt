/*
 * Implements the empty interface with a class whose dependency is supplied by constructor
 * injection.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import javax.inject.Inject

/**
 * Holds the grace-period confirmation history store privately; no member here reads or writes it.
 */
class GracePeriodNotificationConfirmedUseCaseImpl @Inject constructor(
        private val gracePeriodNotificationConfirmedHistoryDataStore: GracePeriodNotificationConfirmedHistoryDataStore
) : GracePeriodNotificationConfirmedUseCase
