/*
 * Unchecked exception that carries only a message string and no cause.
 */
package com.torvera.android.activities.api4.errors

class NotFoundError(message: String) : RuntimeException(message)
