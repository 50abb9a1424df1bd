package com.torvera.android.activities.infra.utils

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching for suspending code: a cancellation is rethrown, so the coroutine still stops.
 */
suspend inline fun <R> suspendRunCatching(crossinline block: suspend () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
        Result.failure(e)
    }
