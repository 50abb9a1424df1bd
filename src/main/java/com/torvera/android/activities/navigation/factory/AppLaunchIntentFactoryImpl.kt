/*
 * Builds the Intents that launch SplashScreenActivity, either through the activity's own
 * createIntent helpers or, for campaign pushes, by hand. The hand-built information intent is an
 * ACTION_VIEW aimed at SplashScreenActivity. It carries a push launch type, the target URL and the
 * push-open Hakari key as extras. The birthday, newcomer and usage-period-coupon methods all share
 * it, and the Uri variants turn their Uri into a string first.
 */
package com.torvera.android.activities.navigation.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity
import javax.inject.Inject

/**
 * The injected constructor is empty because the factory has no dependencies; ServerSettings and
 * the Kombu context arrive per call instead.
 */
class AppLaunchIntentFactoryImpl @Inject constructor() : AppLaunchIntentFactory {
    override fun createSplashScreenActivityIntent(context: Context, fromOnboarding: Boolean): Intent =
        SplashScreenActivity.createIntent(context, fromOnboarding)

    /**
     * Forwards all four arguments unchanged to the activity's web-notification helper.
     */
    override fun createSplashScreenActivityIntentForWebNotification(
        context: Context,
        serverSettings: ServerSettings,
        kombuContext: KombuLogger.KombuContext,
        pushOpenHakariKey: String
    ): Intent =
        SplashScreenActivity.createIntentForWebNotification(context, serverSettings, kombuContext, pushOpenHakariKey)

    // The campaign notifications open the splash as an information push: it sends the push-open
    // Hakari log, then opens the url (a web page, or a torvera:// link).
    override fun createSplashScreenActivityIntentForBirthday(context: Context, url: String, pushOpenHakariKey: String): Intent =
        informationIntent(context, url, pushOpenHakariKey)

    override fun createSplashScreenActivityIntentForNewComer48HourCampaign(context: Context, uri: Uri, pushOpenHakariKey: String): Intent =
        informationIntent(context, uri.toString(), pushOpenHakariKey)

    // The thanks notification carries no page: it opens the app as the launcher does, which sends
    // its push-open Hakari log.
    override fun createSplashScreenActivityIntentForThanksPushWorker(context: Context, pushOpenHakariKey: String): Intent =
        SplashScreenActivity.createIntent(context, false).apply {
            putExtra("push_opened_hakari_log", pushOpenHakariKey)
        }

    override fun createSplashScreenActivityIntentForUsagePeriodCoupon(context: Context, uri: Uri, pushOpenHakariKey: String): Intent =
        informationIntent(context, uri.toString(), pushOpenHakariKey)

    /**
     * The extra keys are plain string literals. push_opened_hakari_log is also written by the
     * thanks-push intent above, so renaming it here alone would make the two launch paths use
     * different keys.
     */
    private fun informationIntent(context: Context, url: String, pushOpenHakariKey: String): Intent =
        Intent(context, SplashScreenActivity::class.java).apply {
            // On an explicit component intent the action does not change which activity starts;
            // the class given to the constructor decides that.
            action = Intent.ACTION_VIEW
            putExtra("push_launch_type", "information")
            putExtra("informationUrl", url)
            putExtra("push_opened_hakari_log", pushOpenHakariKey)
        }
}
