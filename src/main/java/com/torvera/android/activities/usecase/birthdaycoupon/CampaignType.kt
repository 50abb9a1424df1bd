/*
 * Maps each birthday campaign to the URLs that open it: toTorveraSchemeUrl gives an in-app link
 * and urlForPushNotification gives the link a push notification carries. Coupon campaigns get
 * Kombu tracking parameters appended, while both article campaigns resolve their server URL
 * through ServerSettings with no tracking parameters added.
 */
package com.torvera.android.activities.usecase.birthdaycoupon

import android.net.Uri
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUri
import com.torvera.android.activities.network.web.getUriString
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings

/**
 * Both article entries share one URL constant, so they produce identical URLs from either method.
 */
enum class CampaignType(val urlConstants: TorveraUrlConstants) {
    BIRTHDAY_ARTICLE_NON_PS(TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_ARTICLE_LP),
    BIRTHDAY_ARTICLE_PS(TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_ARTICLE_LP),
    BIRTHDAY_COUPON(TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_WITH_FREE_TRIAL_LP),
    BIRTHDAY_COUPON_FREE_TRIAL_ONLY(TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_FREE_TRIAL_ONLY),
    ;

    /**
     * Builds the fixed ps_landing_page link, adds lp_type as a query parameter, then lets
     * KombuLogger append the tracking parameters for the given context.
     */
    private fun buildInAppPsLandingPageTorveraUrlScheme(lpType: String, context: KombuLogger.KombuContext): String {
        val landingUri = Uri.parse("torvera://ps_landing_page/product_not_specified")
                .buildUpon()
                .appendQueryParameter("lp_type", lpType)
                .build()
        return KombuLogger.appendKombuParamsToUri(landingUri, context).toString()
    }

    /**
     * For coupon entries the caller's reference source is paired with the BirthdayCoupon appeal
     * label, and urlConstants is not consulted.
     */
    fun toTorveraSchemeUrl(
            kombuReferenceSource: KombuLogger.KombuContext.ReferenceSource,
            serverSettings: ServerSettings,
    ): String =
            when (this) {
                BIRTHDAY_COUPON ->
                    buildInAppPsLandingPageTorveraUrlScheme(
                            "birth_day_coupon_with_free_trial",
                            KombuLogger.KombuContext(kombuReferenceSource,
                                    KombuLogger.KombuContext.AppealLabel.BirthdayCoupon)
                    )

                BIRTHDAY_COUPON_FREE_TRIAL_ONLY ->
                    buildInAppPsLandingPageTorveraUrlScheme(
                            "birth_day_coupon_free_trial_only",
                            KombuLogger.KombuContext(kombuReferenceSource,
                                    KombuLogger.KombuContext.AppealLabel.BirthdayCoupon)
                    )

                // The server URL string is placed after the web prefix as it is, without encoding.
                BIRTHDAY_ARTICLE_NON_PS,
                BIRTHDAY_ARTICLE_PS ->
                    "torvera://web/${serverSettings.getUriString(urlConstants)}"
            }

    fun urlForPushNotification(
            serverSettings: ServerSettings,
    ): String = when (this) {
        // Tracking here always uses the BirthdayPush reference source, unlike toTorveraSchemeUrl,
        // which takes the source from its caller.
        BIRTHDAY_COUPON,
        BIRTHDAY_COUPON_FREE_TRIAL_ONLY ->
            KombuLogger.appendKombuParamsToUri(
                    serverSettings.getUri(urlConstants),
                    KombuLogger.KombuContext(
                            KombuLogger.KombuContext.ReferenceSource.BirthdayPush,
                            KombuLogger.KombuContext.AppealLabel.BirthdayCoupon
                    )
            ).toString()
        BIRTHDAY_ARTICLE_NON_PS,
        BIRTHDAY_ARTICLE_PS ->
            serverSettings.getUriString(urlConstants)
    }
}
