package com.torvera.android.entity

fun Throwable.toErrorResult(): Result.Error = Result.Error(this)

/**
 * The T: Any bound keeps a nullable receiver from becoming a Success.
 */
fun <T: Any> T.toSuccessResult(): Result.Success<T> = Result.Success(this)
