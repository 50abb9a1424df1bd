package com.torvera.android.activities.navigation.factory

import android.content.Context
import android.content.Intent
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity
import javax.inject.Inject

/**
 * Has no state or dependencies, so every instance builds the same intents. Both methods only
 * delegate to SplashScreenActivity's intent builders.
 */
class AppLaunchIntentFactoryImpl @Inject constructor() : AppLaunchIntentFactory {
    override fun createSplashScreenActivityIntent(context: Context, fromOnboarding: Boolean): Intent =
        SplashScreenActivity.createIntent(context, fromOnboarding)

    /**
     * Web notification launches carry the logging context and push-open key into the splash screen
     * intent unchanged.
     */
    override fun createSplashScreenActivityIntentForWebNotification(
        context: Context,
        serverSettings: ServerSettings,
        kombuContext: KombuLogger.KombuContext,
        pushOpenHakariKey: String
    ): Intent =
        SplashScreenActivity.createIntentForWebNotification(context, serverSettings, kombuContext, pushOpenHakariKey)
}
