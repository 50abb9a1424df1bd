/*
 * Renders a tsukurepo stats tab: a header showing total page views, two equal-width count cards,
 * and a button that opens the user's sent list, plus an optional guide dialog. A local showDialog
 * flag links the parts. The guide icon on the folder-count card sets it true, and the dialog's
 * dismiss and close callbacks set it false. Each tap on the icon, the button or the close control
 * first sends a NoseruLog event built from content.contentId, content.layoutType and tabName, then
 * acts. A dismiss request hides the dialog without logging.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsCardType
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsCardWithGuide
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsCountGuideDialog
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsHeaderTotalCountMessage
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton

@Composable
fun NoseruTopTabContentTsukurepoStats(
    content: NoseruTopContract.ScreenContent.TabContent.ViewItem.TsukurepoStats,
    tabName: String,
    onTapOpenMySentTsukurepoList: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Held with remember, so it survives recomposition but resets to false when this composable
    // leaves composition and comes back.
    var showDialog: Boolean by remember { mutableStateOf(false) }
    // The 16.dp horizontal padding narrows every child, so the card row and the full-width button
    // both span the screen width minus 32.dp.
    Column(
        modifier = modifier
            .background(TorveraColor.white)
            .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The prefix and suffix strings wrap content.totalPV to form the header sentence.
        NoseruTopTabStatsHeaderTotalCountMessage(
            headerTitlePrefixRes = R.string.noseru_tsukurepo_stats_header_title_prefix,
            headerTitleSuffixRes = R.string.noseru_tsukurepo_stats_header_title_suffix,
            totalPV = content.totalPV
        )
        // Only the second card receives this callback. It logs the tap before opening the dialog.
        StatsCardGrid(
            tsukurepoTotalCount = content.postCount,
            myfolderCount = content.myfolderTotalCount,
            didTapClippedCountGuide = {
                send(
                    NoseruLog.tapTsukurepoStatsClippedCountGuide(
                        content.contentId, content.layoutType, tabName
                    )
                )

                showDialog = true

                Unit
            }
        )

        // The log event is sent before onTapOpenMySentTsukurepoList runs, so the tap is recorded
        // whatever the callback does next.
        TorveraSecondaryButton(
            text = stringResource(id = R.string.noseru_tsukurepo_stats_sent_button_label),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                send(
                    NoseruLog.tapTsukurepoStatsOpenMySentTsukurepoList(
                        content.contentId, content.layoutType, tabName
                    )
                )

                onTapOpenMySentTsukurepoList()
            }
        )
    }

    // The dialog is placed after the Column, outside its padding and spacing, and is composed only
    // while showDialog is true.
    if (showDialog) {
        // onDismissRequest only clears the flag. onTapClose logs the close event and then clears
        // it, so the log counts explicit closes only.
        NoseruTopTabStatsCountGuideDialog(
            dialogTitleRes = R.string.noseru_tsukurepo_stats_bookmarked_count_dialog_title,
            dialogDescriptionRes = R.string.noseru_tsukurepo_stats_bookmarked_count_dialog_description,
            dialogImageRes = R.drawable.dialog_image_myfolder_count,
            closeButtonLabelRes = R.string.noseru_tsukurepo_stats_bookmarked_count_dialog_close,
            onDismissRequest = {
                showDialog = false
                Unit
            },
            onTapClose = {
                send(
                    NoseruLog.tapCloseTsukurepoStatsClippedCountGuide(
                        content.contentId, content.layoutType, tabName
                    )
                )

                showDialog = false

                Unit
            }
        )
    }
}

/**
 * Lays out the sent count and the folder count side by side.
 */
@Composable
private fun StatsCardGrid(
    tsukurepoTotalCount: Int,
    myfolderCount: Int,
    didTapClippedCountGuide: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        // Both cards use weight(1f) and share the width left after the 12.dp gap. For example, a
        // 328.dp row gives each card (328 − 12) / 2 = 158.dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Passing null gives this card no guide action.
            NoseruTopTabStatsCardWithGuide(
                type = NoseruTopTabStatsCardType.SentTsukurepo,
                count = tsukurepoTotalCount,
                onTapGuideIcon = null,
                modifier = Modifier.weight(1f)
            )

            // This is the only card wired to the guide dialog.
            NoseruTopTabStatsCardWithGuide(
                type = NoseruTopTabStatsCardType.TsukurepoStatsMyFolder,
                count = myfolderCount,
                onTapGuideIcon = didTapClippedCountGuide,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
