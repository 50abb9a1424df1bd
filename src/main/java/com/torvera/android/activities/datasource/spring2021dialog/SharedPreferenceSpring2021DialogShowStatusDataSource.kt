/*
 * Opens a private SharedPreferences file for the spring dialog show status.
 */
package com.torvera.android.activities.datasource.spring2021dialog

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class SharedPreferenceSpring2021DialogShowStatusDataSource @Inject constructor(
    context: Context
) : Spring2021DialogShowStatusDataSource {

    /**
     * This is public because Spring2021DialogDataStoreImpl reads boolean flags here directly,
     * keyed by each dialog's identifier.
     */
    val preference: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_NAME, Context.MODE_PRIVATE
    )

    companion object {
        private const val PREFERENCE_NAME = "Spring2021Dialog"
    }
}
