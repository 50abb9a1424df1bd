/*
 * Injected singleton that answers the debuggable flag from a boolean resource, which it reads
 * again on every access instead of caching.
 */
package com.torvera.android.activities.infra

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InternalAppSettings @Inject constructor(
    private val context: Context
) : AppSettings {
    override val isDebuggable: Boolean
        get() = isDebuggable(context)

    private fun isDebuggable(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.is_debuggable)
    }
}
