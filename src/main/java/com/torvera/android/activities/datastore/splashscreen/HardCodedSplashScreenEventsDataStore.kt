/*
 * Supplies the splash screen events as a fixed pair of events followed by whatever seasonal events
 * the injected repository returns.
 */
package com.torvera.android.activities.datastore.splashscreen

import com.torvera.android.activities.datastore.R
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository

import javax.inject.Inject

class HardCodedSplashScreenEventsDataStore @Inject constructor(
    private val seasonalCampaignRepository: SeasonalCampaignRepository
) : SplashScreenEventsDataStore {
    /**
     * The getter builds a new list and asks the repository again on every read, so callers see
     * current seasonal events.
     */
    override val currentEvents: List<SplashScreenEvent>
        get() {
            // Here limitedMinutes of 2880 is 2880 / 60 = 48 hours counted from the first launch.
            val splashScreenEvents: List<SplashScreenEvent> = listOf(
                SplashScreenEvent.LimitedFromFirstLaunch(
                    identifier = "new-comer-48hours-android",
                    payload = R.layout.splash_new_comer,
                    target = SplashScreenEvent.Target.ALL,
                    frequency = SplashScreenEvent.Frequency.EVERY_TIME,
                    limitedMinutes = 2880
                ),
                SplashScreenEvent.Birthday(
                    identifier = "birthday-coupon-android",
                    payload = R.layout.splash_birthday_coupon,
                    target = SplashScreenEvent.Target.ALL,
                    frequency = SplashScreenEvent.Frequency.EVERY_TIME,
                )
            )

            // The fixed events come first and the seasonal ones follow. Any code that relies on
            // list position depends on this order.
            return splashScreenEvents + seasonalCampaignRepository.getSplashScreenEvents()
        }
}
