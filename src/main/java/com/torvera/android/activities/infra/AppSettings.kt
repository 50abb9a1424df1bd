/*
 * Read-only flag telling callers whether the running build is debuggable.
 */
package com.torvera.android.activities.infra

interface AppSettings {
    val isDebuggable: Boolean
}
