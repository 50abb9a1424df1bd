package com.torvera.android.activities.viper.googleplaysubs

/**
 * An exception to notify the caller that account merging has occurred during the process.
 *
 * [cause] is the underlying exception.
 * [isSucceedToMerge] indicates whether the account has been succeeded to merge.
 */
class AccountMergingOccurredException(
    cause: Throwable,
    val isSucceedToMerge: Boolean
) : RuntimeException(cause)
