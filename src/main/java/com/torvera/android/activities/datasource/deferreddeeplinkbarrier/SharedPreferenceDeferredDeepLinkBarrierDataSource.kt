/*
 * Opens the private deferred_deep_link_barrier SharedPreferences file when it is constructed and
 * keeps the handle. It declares no methods.
 */
package com.torvera.android.activities.datasource.deferreddeeplinkbarrier

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferenceDeferredDeepLinkBarrierDataSource @Inject constructor(
    context: Context
) : DeferredDeepLinkBarrierDataSource {

    private val preference: SharedPreferences =
        context.getSharedPreferences("deferred_deep_link_barrier", Context.MODE_PRIVATE)
}
