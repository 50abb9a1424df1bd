/*
 * Unchecked exception holding just a message, so callers need not declare it.
 */
package com.torvera.android.activities.api4.errors

class UnExpectedError(message: String) : RuntimeException(message)
