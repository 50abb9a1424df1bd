/*
 * Fills a LazyListScope with the mart station detail screen: a map, the name, optional
 * announcements, information, media and a trailing spacer. Each call adds its items in the same
 * fixed top-to-bottom order. When isMartStationSettingEnabled is true, the same save button
 * appears twice, once after the name and once after the media. Both buttons log the tap and call
 * onTapUpdateUserMartStation with identical arguments.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class KaimonoMartStationDetailLazyColumnContent(
    private val isMartStationSettingEnabled: Boolean,
    private val martStation: KaimonoMartStationDetailContract.MartStation,
    private val onClickOpenMapApp: (String?, Double, Double) -> Unit,
    private val onTapUpdateUserMartStation: (Boolean, Long, Boolean) -> Unit,
    private val currentMartStationId: Long?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            MapSection(
                martStation = martStation,
                onClickOpenMapApp = onClickOpenMapApp
            )
        }

        lazyListScope.item {
            MartStationNameSection(martStation.name)
        }

        if (isMartStationSettingEnabled) {
            lazyListScope.item {
                MartStationSettingButtonSection {
                    KaimonoLog.tapSaveMartStationButton("KaimonoMartStationDetail").send()
                    // The first argument is true only when no current mart station id is set; for
                    // example, a null currentMartStationId with station id 42 passes (true, 42,
                    // requirePassphrase).
                    onTapUpdateUserMartStation(currentMartStationId == null, martStation.id, martStation.requirePassphrase)
                }
            }
        }

        val temporaryAnnouncement = martStation.temporaryAnnouncement
        // The announcement item is added when at least one of the two texts has non-blank content,
        // and both are passed through even if one of them is null or blank.
        if (!temporaryAnnouncement.isNullOrBlank() || !martStation.permanentAnnouncement.isNullOrBlank()) {
            lazyListScope.item {
                AnnouncementSection(
                    temporaryAnnouncement = martStation.temporaryAnnouncement,
                    permanentAnnouncement = martStation.permanentAnnouncement
                )
            }
        }

        lazyListScope.item {
            MartStationInformationSection(martStation)
        }

        lazyListScope.item {
            MartStationMediasSection(martStation.medias)
        }

        if (isMartStationSettingEnabled) {
            lazyListScope.item {
                MartStationSettingButtonSection {
                    KaimonoLog.tapSaveMartStationButton("KaimonoMartStationDetail").send()
                    onTapUpdateUserMartStation(currentMartStationId == null, martStation.id, martStation.requirePassphrase)
                }
            }
        }

        // Keeps an 8dp gap after the last item.
        lazyListScope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
