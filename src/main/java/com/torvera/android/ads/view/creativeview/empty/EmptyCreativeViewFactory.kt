/*
 * Supplies a creative view that renders nothing, and says it supports every creative, whatever its
 * template or SDK type.
 */
package com.torvera.android.ads.view.creativeview.empty

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

internal class EmptyCreativeViewFactory : CreativeViewFactory {

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        return EmptyCreativeView(context)
    }

    /**
     * Always returns true, so this factory never rejects a creative.
     */
    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        return true
    }
}
