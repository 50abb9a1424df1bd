/*
 * Unchecked exception wrapping a restore failure, copying the cause's message.
 */
package com.torvera.android.activities.usecase.googleplaysubs

public class GooglePlayRestoreSubscriptionFailedException(
  cause: Throwable
) : RuntimeException(cause.message, cause)
