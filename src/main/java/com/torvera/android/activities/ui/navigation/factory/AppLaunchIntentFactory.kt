/*
 * Declares how intents to the splash screen are built, with one method for each way in. The plain
 * launch only says whether it comes from onboarding. The others start from a web notification, a
 * birthday URL, a newcomer campaign Uri, a thanks push worker or a usage-period coupon Uri, and
 * each also takes a pushOpenHakariKey from the caller.
 */
package com.torvera.android.activities.ui.navigation.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings

/**
 * Builds the intents that start the app at its splash screen.
 */
interface AppLaunchIntentFactory {
    fun createSplashScreenActivityIntent(context: Context, fromOnboarding: Boolean): Intent
    fun createSplashScreenActivityIntentForWebNotification(
        context: Context,
        serverSettings: ServerSettings,
        kombuContext: KombuLogger.KombuContext,
        pushOpenHakariKey: String
    ): Intent
    fun createSplashScreenActivityIntentForBirthday(context: Context, url: String, pushOpenHakariKey: String): Intent
    fun createSplashScreenActivityIntentForNewComer48HourCampaign(context: Context, uri: Uri, pushOpenHakariKey: String): Intent
    fun createSplashScreenActivityIntentForThanksPushWorker(context: Context, pushOpenHakariKey: String): Intent
    fun createSplashScreenActivityIntentForUsagePeriodCoupon(context: Context, uri: Uri, pushOpenHakariKey: String): Intent
}
