/*
 * Stores the displayed flag as a boolean in a private SharedPreferences file; the flag reads false
 * until it is first set.
 */
package com.torvera.android.activities.datastore.deferreddeeplinkbarrier

import android.content.Context
import javax.inject.Inject

class SharedPreferenceDeferredDeepLinkBarrierDataStore @Inject constructor(
  context: Context
) : DeferredDeepLinkBarrierDataStore {

  /**
   * Opened lazily, so the preferences file is looked up only on first access.
   */
  private val preference by lazy {
    context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
  }

  override var displayed: Boolean
    get() = preference.getBoolean(KEY_DISPLAYED, false)
    set(value) {
      with(preference.edit()) {
        putBoolean(KEY_DISPLAYED, value)
        apply()
      }
    }

  companion object {
    const val PREFERENCE_NAME = "deferred_deep_link_barrier"
    const val KEY_DISPLAYED = "displayed"
  }
}
