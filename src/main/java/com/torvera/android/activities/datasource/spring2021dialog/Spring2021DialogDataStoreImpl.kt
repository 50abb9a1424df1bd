/*
 * Decides whether a spring dialog may be shown at a given time. The campaign period range must
 * contain that time, and the dialog must not yet be flagged as shown in preferences.
 */
package com.torvera.android.activities.datasource.spring2021dialog

import com.torvera.android.activities.datasource.campaignperiod.CampaignPeriodDataStore

import io.reactivex.Maybe

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

class Spring2021DialogDataStoreImpl @Inject constructor(
    val campaignPeriodDataStore: CampaignPeriodDataStore,
    val spring2021DialogShowStatusDataSource: Spring2021DialogShowStatusDataSource
) : Spring2021DialogDataStore {

    /**
     * Emits type only when the range contains at and the dialog's flag is false. An empty source
     * or a range that excludes at yields an empty Maybe.
     */
    fun Maybe<ClosedRange<LocalDateTime>>.showDialogTypeMaybe(
        type: Spring2021DialogType,
        at: LocalDateTime
    ): Maybe<Spring2021DialogType> {
        return filter { it.contains(at) }
            .flatMap {
                // Dialogs already marked as shown are skipped
                val source = spring2021DialogShowStatusDataSource as SharedPreferenceSpring2021DialogShowStatusDataSource
                // A missing key defaults to false, so a dialog with no stored flag is shown.
                if (source.preference.getBoolean(type.identifier, false)) {
                    Maybe.empty<Spring2021DialogType>()
                } else {
                    Maybe.just(type)
                }
            }
    }
}
