/*
 * Turns an indexed pickup schedule into display text by formatting its begin and end through
 * AvailablePickupScheduleFormatter.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import com.torvera.android.activities.kaimono.utils.AvailablePickupScheduleFormatter

internal object MartStationPickupScheduleDescription : (IndexedValue<KaimonoMartStationDetailContract.MartStation.Delivery.AvailablePickupSchedule>) -> CharSequence {
    override fun invoke(pair: IndexedValue<KaimonoMartStationDetailContract.MartStation.Delivery.AvailablePickupSchedule>): CharSequence {
        val pickupSchedule = pair.value
        // showPage is true only at index 0, so for indices 0, 1 and 2 just the first entry is
        // formatted with it set.
        return AvailablePickupScheduleFormatter.string(
            begin = pickupSchedule.begin,
            end = pickupSchedule.end,
            showPage = pair.index == 0
        )
    }
}
