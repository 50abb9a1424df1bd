package com.torvera.android.entity

/**
 * State of a piece of work that a screen shows: still running, done with its data, or failed.
 */
sealed class Result<out T> {
    object Loading : Result<Nothing>()

    data class Success<out T>(val data: T) : Result<T>() {
        val value: T get() = data
    }

    data class Error(val error: Throwable) : Result<Nothing>()
}

fun Throwable.toErrorResult(): Result.Error = Result.Error(this)

/**
 * The T: Any bound keeps a nullable receiver from becoming a Success.
 */
fun <T: Any> T.toSuccessResult(): Result.Success<T> = Result.Success(this)
