/*
 * Wraps one value of any type in a data class with equality based on that value.
 */
package com.torvera.android.activities.datasource.application

data class ApplicationVariable<T>(
    val value: T
)
