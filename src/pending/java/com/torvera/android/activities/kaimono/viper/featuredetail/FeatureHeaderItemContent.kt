/*
 * Builds the feature header: after an early-exit check, it wraps the two calendar callbacks in
 * logging handlers kept through the composer. It also builds a new FeatureLinkTapHandler on each
 * call, so that handler reads the current isMartStationSettingCompleted, and hands all of them
 * with feature and cart to HeaderItem.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import bn.i0_2
import g0.g_2
import java.time.LocalDate
import r0.h_2
import w.h1_2
import y.s_2

internal class FeatureHeaderItemContent(
    private val feature: KaimonoFeatureDetailContract.Feature,
    private val cart: KaimonoFeatureDetailContract.Cart,
    private val isMartStationSettingCompleted: Boolean,
    private val onDeliverableDateSelected: (martStationCode: Long) -> Unit,
    private val dirty: Int,
    private val onUndeliverableDateSelected: (deliveryDate: LocalDate) -> Unit,
    private val onTapDestinationUrl: (destinationUrl: String) -> Unit,
    private val onRequestMartStationSettingDialogWithUrl: (nextDestinationUrl: String) -> Unit
) : (s_2, g_2, Int) -> Unit {
    /**
     * The early return needs bit 4 of i set and bits 0 and 6 clear, since 0b1010001 masks bits 0,
     * 4 and 6: i = 16 can take it, i = 17 or i = 80 cannot.
     */
    override fun invoke(s: s_2, composer: g_2, i: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((i and 0b1010001) == 0b10000 && composer.j()) {
            composer.H()
            return
        }

        // Each handler is remembered until its callback changes.
        composer.y(1157296644)
        val deliverableChanged = composer.O(onDeliverableDateSelected)
        var deliverableHandler = composer.z()
        // A new handler is built when composer.O(onDeliverableDateSelected) is true or
        // composer.z() returns g_2.a_2.b, and is then passed to composer.p; otherwise the value
        // from z() is used as is.
        if (deliverableChanged || deliverableHandler == g_2.a_2.b) {
            deliverableHandler = DeliverableDateSelectedHandler(onDeliverableDateSelected)
            composer.p(deliverableHandler)
        }
        composer.N()

        composer.y(1157296644)
        val undeliverableChanged = composer.O(onUndeliverableDateSelected)
        var undeliverableHandler = composer.z()
        if (undeliverableChanged || undeliverableHandler == g_2.a_2.b) {
            undeliverableHandler = UndeliverableDateSelectedHandler(onUndeliverableDateSelected)
            composer.p(undeliverableHandler)
        }
        composer.N()

        // The @Suppress covers the casts of the stored handlers to function types, where erasure
        // leaves only the arity to check at runtime. The last argument keeps bits 7 to 9 of dirty
        // and sets bits 3 and 6, so dirty = 1023 gives 968.
        @Suppress("UNCHECKED_CAST")
        HeaderItem(
            feature = feature,
            cart = cart,
            isMartStationSettingCompleted = isMartStationSettingCompleted,
            onDeliverableDateSelected = deliverableHandler as (Long, LocalDate) -> Unit,
            onUndeliverableDateSelected = undeliverableHandler as (LocalDate) -> Unit,
            onTapDestinationUrl = FeatureLinkTapHandler(
                feature = feature,
                isMartStationSettingCompleted = isMartStationSettingCompleted,
                onTapDestinationUrl = onTapDestinationUrl,
                onRequestMartStationSettingDialogWithUrl = onRequestMartStationSettingDialogWithUrl
            ),
            composer,
            (dirty and 896) or 72,
        )
        i0_2.d(h1_2.k(h_2.a_2.z, 16), composer, 6)
    }
}
