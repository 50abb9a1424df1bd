/*
 * Turns ad slots and their creatives into creative views grouped by slot key. createAdUnits
 * flattens each slot's nested creative lists into slot–creative pairs. It builds one view per pair
 * with the first factory that supports the creative, then groups the views back under their slot
 * key. Every creative yields a view, because unsupported ones fall back to an empty creative view.
 */
package com.torvera.android.ads

import android.content.Context
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.data.AdsSlots
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory
import com.torvera.android.ads.view.creativeview.empty.EmptyCreativeViewFactory

class AdUnitsFactory {

    data class CreativeWithSlot(
        val slot: String,
        val creative: AdsCreative
    )

    data class CreativeViewWithSlot(
        val slot: String,
        val creativeView: CreativeView
    )

    /**
     * Example: slot "top" with creatives [[c1, c2], [c3]] gives three pairs and maps "top" to
     * three views in that order. A slot with no creatives gets no key, and two slots sharing a key
     * merge into one list.
     */
    fun createAdUnits(
        context: Context,
        adsSlots: AdsSlots,
        adsApiQuery: AdsApiQuery,
        creativeViewFactories: List<CreativeViewFactory>
    ): Map<String, List<CreativeView>> {
        return adsSlots
            .flattenCreatives()
            .map { slotWithCreative ->
                buildCreativeViewFromCreative(
                    context,
                    slotWithCreative,
                    adsApiQuery,
                    creativeViewFactories
                )
            }
            .groupBy(
                keySelector = { it.slot },
                valueTransform = { it.creativeView }
            )
    }

    private fun buildCreativeViewFromCreative(
        context: Context,
        it: CreativeWithSlot,
        adsApiQuery: AdsApiQuery,
        creativeViewFactories: List<CreativeViewFactory>
    ): CreativeViewWithSlot =
        CreativeViewWithSlot(
            slot = it.slot,
            creativeView = creativeViewFactories
                .find { creativeViewFactory -> creativeViewFactory.isSupportedCreative(it.creative) }
                ?.createCreativeView(context, it.slot, it.creative, adsApiQuery)
                ?: EmptyCreativeViewFactory().createCreativeView(
                    context,
                    it.slot,
                    it.creative,
                    adsApiQuery
                )
        )

    private fun AdsSlots.flattenCreatives(): List<CreativeWithSlot> {
        val allAdSlots = slots
        return allAdSlots.map { adSlot ->
            adSlot.creatives
                .flatten()
                .map {
                    CreativeWithSlot(
                        slot = adSlot.key,
                        creative = it
                    )
                }
        }.flatten()
    }
}
