package com.torvera.android.activities.infra.commons

import android.content.Context

/**
 * A class that generates a 'User-Agent' value.
 */
interface UserAgent {
    /**
     * @return an instance of UA
     */
    fun getUserAgent(): String

    /**
     * Appends each extra after the base value in the given order, separated by "; " like the base
     * fields.
     */
    fun getUserAgent(vararg extras: String): String

    /**
     * Get a normalized carrier name for current runtime environment; devices, emulators.
     * It's normalized by [URLEncoder.encode] (UTF-8) and alphanumeric characters are upper-cased.
     * "no-carrier" is returned if a valid carrier name cannot be provided.
     */
    fun getCarrier(context: Context): String
}
