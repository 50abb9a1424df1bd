/*
 * Marker interface for error codes, with UNKNOWN as the shared fallback value.
 */
package com.torvera.android.activities.network.garage.legacy

interface ErrorCode {
    object UNKNOWN : ErrorCode
}
