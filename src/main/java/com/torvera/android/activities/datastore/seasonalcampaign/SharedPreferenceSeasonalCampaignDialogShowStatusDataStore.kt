/*
 * Stores launch-dialog shown flags as booleans in the private SharedPreferences file
 * SeasonalCampaignDialog, keyed by dialog identifier; a missing key reads as not shown.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferenceSeasonalCampaignDialogShowStatusDataStore @Inject constructor(
    context: Context
) : SeasonalCampaignDialogShowStatusDataStore {

    /**
     * lazy opens the file only on the first read or write.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences("SeasonalCampaignDialog", Context.MODE_PRIVATE)
    }

    override fun isDialogAlreadyShown(id: String): Boolean {
        return preference.getBoolean(id, false)
    }

    override fun setDialogShown(id: String) {
        preference.edit { putBoolean(id, true) }
    }
}
