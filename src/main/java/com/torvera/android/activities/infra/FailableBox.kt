package com.torvera.android.activities.infra

/**
 * One element read by FailableBoxAdapter: value is null when that element failed to parse.
 */
data class FailableBox<T>(val value: T?)
