/*
 * Logs a recommended-feature tap as a feature-grid-tile event and forwards the same id to the
 * supplied callback unchanged.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class TapRecommendedFeature(
    private val onTapRecommendedFeature: (id: Long) -> Unit
) : (Long) -> Unit {

    override fun invoke(id: Long) {
        KaimonoLog.tapFeatureGridTile(id).send()
        onTapRecommendedFeature(id)
    }
}
