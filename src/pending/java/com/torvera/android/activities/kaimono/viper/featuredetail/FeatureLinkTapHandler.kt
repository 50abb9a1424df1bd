/*
 * Logs every feature link tap with its URL and feature id, then routes it by
 * isMartStationSettingCompleted: completed setups open the URL, otherwise a second log is sent and
 * the URL goes to the setting dialog callback.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.KaimonoMartStationSettingMethod

internal class FeatureLinkTapHandler(
    private val feature: KaimonoFeatureDetailContract.Feature,
    private val isMartStationSettingCompleted: Boolean,
    private val onTapDestinationUrl: (String) -> Unit,
    private val onRequestMartStationSettingDialogWithUrl: (url: String) -> Unit
) : (url: String) -> Unit {
    override fun invoke(url: String) {
        send(
            KaimonoLog.tapFeatureLink(
                url = url,
                featureId = feature.id,
            )
        )

        // The flag is read from the constructor, not at tap time, so the route only changes when a
        // new handler is built.
        if (isMartStationSettingCompleted) {
            onTapDestinationUrl(url)
        } else {
            send(
                KaimonoLog.tapOpenMartStationSettingButtonBeforeSettingCompleted(
                    martStationSelectSource = "KaimonoFeatureDetail",
                    settingMethod = KaimonoMartStationSettingMethod.FEATURE_DESTINATION,
                )
            )
            onRequestMartStationSettingDialogWithUrl(url)
        }
    }
}
