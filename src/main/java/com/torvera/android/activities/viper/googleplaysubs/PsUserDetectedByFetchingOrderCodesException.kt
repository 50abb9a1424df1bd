package com.torvera.android.activities.viper.googleplaysubs

/**
 * Runtime exception that is thrown when the target account is detected as a PS user
 * by fetching order codes.
 */
class PsUserDetectedByFetchingOrderCodesException : RuntimeException()
