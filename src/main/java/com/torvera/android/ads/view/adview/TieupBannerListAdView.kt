/*
 * Shows a list of tie-up banner creatives with dividers between them and a read-more button. run
 * inflates the layout into this view and wires the button to open the event page in the in-app
 * browser. It then loads each creative with a forwarding listener and appends it to the list in
 * the given order. Nothing is built until run is called, and the lifecycle hooks do nothing.
 */
package com.torvera.android.ads.view.adview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.R
import com.torvera.android.ads.databinding.ViewTieupListBinding
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.creativeview.TieupBannerListCreativeView

@SuppressLint("ViewConstructor")
internal class TieupBannerListAdView(
    val activity: FragmentActivity,
    private val bannerCreativeViews: List<TieupBannerListCreativeView>,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : AdView(activity) {

    /**
     * Set only by run; reading it before run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewTieupListBinding

    private val internalAdEventListener = object : AdEventListener {
        override fun onAdLoaded(adId: String?) {
            adEventListener?.onAdLoaded(adId)
        }

        override fun onAdFailedToLoad(e: Exception) {
            adEventListener?.onAdFailedToLoad(e)
        }

        override fun onAdClick(isAccessed: Boolean, clickUrl: String) {
            adEventListener?.onAdClick(isAccessed, clickUrl)
        }
    }

    override fun run() {
        // Attaches the inflated layout as a child of this view; a second run inflates another copy
        // beside the first, because only the list inside the new layout is cleared.
        binding = ViewTieupListBinding.inflate(LayoutInflater.from(context), this, true)

        binding.readMoreTieupButton.setOnClickListener {
            val destination = appDestinationFactory.createInAppBrowserDestinationForAds(
                activity,
                serverSettings.torveraWebUriString(TorveraWebContents.EVENT)
            )
            // The destination factory may return null, in which case the click does nothing.
            if (destination != null) {
                activity.getNavigationController().navigate(destination)
            }
        }

        binding.tieupTextList.removeAllViews()
        bannerCreativeViews.forEachIndexed { index, creativeView ->
            creativeView.loadAd(internalAdEventListener)
            binding.tieupTextList.addView(creativeView)

            // A divider follows every banner except the last: three banners give banner, divider,
            // banner, divider, banner, and an empty list adds nothing.
            if (index != bannerCreativeViews.size - 1) {
                binding.tieupTextList.addView(inflate(context, R.layout.listitem_divider_vertical, null))
            }
        }
    }

    override fun destroy() {
        // Do nothing.
    }

    override fun resume() {
        // Do nothing.
    }

    override fun pause() {
        // Do nothing.
    }
}
