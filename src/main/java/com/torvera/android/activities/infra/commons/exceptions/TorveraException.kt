/*
 * Base exception whose four constructors pass the message and cause straight to Exception.
 */
package com.torvera.android.activities.infra.commons.exceptions

open class TorveraException : Exception {
    constructor()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
