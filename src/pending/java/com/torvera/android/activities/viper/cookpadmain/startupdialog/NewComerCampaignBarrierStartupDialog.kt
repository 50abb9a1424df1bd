/*
 * Produces a startup dialog whose show does nothing at all. The provider awaits the newcomer
 * 48-hour campaign use case for the given instant and returns this dialog only when the campaign
 * should be offered, and null otherwise.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class NewComerCampaignBarrierStartupDialog : StartupDialog {
    override suspend fun show() {
        // Intentionally blank
    }

    class Provider @Inject constructor(private val newComer48HourCampaignUseCase: NewComer48HourCampaignUseCase) {
        suspend fun possibleBarrier(instant: Instant): StartupDialog? {
            return if (newComer48HourCampaignUseCase.shouldOfferCampaign(instant).await()) {
                NewComerCampaignBarrierStartupDialog()
            } else {
                null
            }
        }
    }
}
