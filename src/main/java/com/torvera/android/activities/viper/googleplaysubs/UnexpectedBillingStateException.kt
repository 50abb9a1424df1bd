package com.torvera.android.activities.viper.googleplaysubs

/**
 * Exception for an unexpected billing state.
 */
internal class UnexpectedBillingStateException(message: String) : RuntimeException(message)
