/*
 * Shared RuntimeException instance signalling that the user is not premium.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

object PsUserRequiredException : RuntimeException()
