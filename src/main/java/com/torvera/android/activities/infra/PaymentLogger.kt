/*
 * Records the utm campaign, medium and source of a landing-page dynamic link, then reports that
 * attribution once, to the Hakari log and to Firebase Analytics, when a purchase is logged. The
 * click values live in PsLandingPageDynamicLinkLastClicks, so
 * savePsLandingPageDynamicLinkCampaignIfNeeded must run before sendLog for a purchase to be
 * attributed, and sending clears them.
 */
package com.torvera.android.activities.infra

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.torvera.android.activities.puree.logs.HakariLog
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

class PaymentLogger @Inject constructor(private val context: Context) {
    fun savePsLandingPageDynamicLinkCampaignIfNeeded(uri: Uri) {
        val campaign = uri.getQueryParameter("utm_campaign")
        val medium = uri.getQueryParameter("utm_medium")
        val source = uri.getQueryParameter("utm_source")
        // All three parameters are required; a link missing any of them leaves the values saved
        // earlier untouched.
        if (source == null || campaign == null || medium == null) {
            return
        }
        val data = PsLandingPageDynamicLinkLastClicks.Values(
            campaign = campaign,
            medium = medium,
            source = source
        )
        PsLandingPageDynamicLinkLastClicks(context).values = data
    }

    fun sendLog(productIdString: String) {
        sendConversionFromDynamicLinkEventIfNeeded(productIdString)
    }

    private fun sendConversionFromDynamicLinkEventIfNeeded(productIdText: String) {
        val psLandingPageDynamicLinkLastClicks = PsLandingPageDynamicLinkLastClicks(context)
        // No stored click means the purchase has no attribution, so nothing is sent.
        val values = psLandingPageDynamicLinkLastClicks.values ?: return
        val campaign = values.campaign
        val medium = values.medium
        val source = values.source
        HakariLog.send("ps.dynamic_links.android.initial_in_app_purchase.$campaign.$medium.$source")
        val params = Bundle()
        params.putString("product_id", productIdText)
        params.putInt("quantity", 1)
        FirebaseAnalytics.getInstance(context).logEvent("initial_in_app_purchase", params)

        // Clearing after sending reports only the first purchase after a click; later sendLog
        // calls do nothing until another link is saved.
        psLandingPageDynamicLinkLastClicks.clear()
    }
}
