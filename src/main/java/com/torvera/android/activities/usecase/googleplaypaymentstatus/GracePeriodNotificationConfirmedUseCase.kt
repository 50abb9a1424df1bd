/*
 * Declares a use-case interface for confirmed grace-period notifications that has no members.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

interface GracePeriodNotificationConfirmedUseCase
