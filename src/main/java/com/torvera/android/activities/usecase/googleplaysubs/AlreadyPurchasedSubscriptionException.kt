/*
 * Unchecked exception with no message or cause; its type alone signals.
 */
package com.torvera.android.activities.usecase.googleplaysubs

public class AlreadyPurchasedSubscriptionException : RuntimeException()
