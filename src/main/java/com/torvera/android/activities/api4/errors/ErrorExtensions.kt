package com.torvera.android.activities.api4.errors

import com.apollographql.apollo3.api.Error
/**
 * Find an error from errors by absolute path of error.
 *
 * For example, if graphql returns below errors.
 *
 * errors: [{ "path": ["test", 0, "value"] }]
 *
 * You can find a error by calling `errors.findByAbsolutePath("test.0.value")`.
 * Returns null when no error matches.
 */
fun List<Error>?.findByAbsolutePath(path: String): Error? =
    this?.firstOrNull { error ->
        error.path?.joinToString(".") { it.toString() } == path
    }
