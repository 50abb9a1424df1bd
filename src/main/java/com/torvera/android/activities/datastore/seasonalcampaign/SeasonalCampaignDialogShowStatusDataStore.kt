/*
 * Contract for remembering, by identifier, whether a seasonal campaign dialog was already shown.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

interface SeasonalCampaignDialogShowStatusDataStore {
    fun isDialogAlreadyShown(identifier: String): Boolean
    fun setDialogShown(identifier: String)
}
