/*
 * Renders a kitchen stats summary for one tab item: a header built around the total PV, a
 * two-by-two grid of count cards, and a full-width button that opens the kitchen report. The only
 * local state is showDialog. The referred card's guide icon sets it to true, and the guide dialog
 * below the column sets it back to false. Every tap the user makes here also sends a NoseruLog
 * event built from the same content's contentId and layoutType plus noseruTabType, so taps from
 * different tabs and layouts can be told apart.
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
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsCardType
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsCardWithGuide
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsCountGuideDialog
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopTabStatsHeaderTotalCountMessage
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton

/**
 * The caller owns navigation through onTapOpenKitchenReport. This function only adds logging
 * around that callback and manages the guide dialog itself.
 */
@Composable
internal fun NoseruTopTabContentKitchenStatsSummary(
    content: ScreenContent.TabContent.ViewItem.KitchenStatsSummary,
    noseruTabType: String,
    onTapOpenKitchenReport: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with remember, not rememberSaveable, so the dialog starts closed again whenever this
    // composable re-enters the composition.
    var showDialog by remember { mutableStateOf(false) }
    // Children are stacked with 16dp gaps on a white background. The top padding is only 4dp,
    // compared with 16dp on the other sides.
    Column(
        modifier = modifier
            .background(color = TorveraColor.White)
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header text is assembled from a prefix string resource, the totalPV number and a
        // suffix string resource.
        NoseruTopTabStatsHeaderTotalCountMessage(
            headerTitlePrefixRes = R.string.noseru_kitchen_stats_header_title_prefix,
            headerTitleSuffixRes = R.string.noseru_kitchen_stats_header_title_suffix,
            totalPV = content.totalPV,
        )
        // Of the four counts, only the referred count gets a guide callback. Tapping it first
        // opens the dialog, then logs the tap.
        StatsCardGrid(
            myfolderCount = content.myfolderTotalCount,
            printTotalCount = content.printTotalCount,
            referredTotalCount = content.referredTotalCount,
            tsukurepoTotalCount = content.tsukurepoTotalCount,
            didTapReferredCountGuide = {
                showDialog = true
                send(
                    NoseruLog.tapKitchenStatsSummaryReferredCountGuide(
                        contentId = content.contentId,
                        layoutType = content.layoutType,
                        noseruTabType = noseruTabType,
                    ),
                )
            },
        )
        // The callback runs before the log is sent, so navigation is not held up by logging.
        TorveraSecondaryButton(
            text = content.reportButtonLabel,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onTapOpenKitchenReport()
                send(
                    NoseruLog.tapKitchenStatsSummaryOpenKitchenReport(
                        contentId = content.contentId,
                        layoutType = content.layoutType,
                        noseruTabType = noseruTabType,
                    ),
                )
            },
        )
    }

    // Rendered outside the Column so the dialog does not take part in the column's layout or
    // spacing.
    if (showDialog) {
        // Dismissing by tapping outside or pressing back only closes the dialog. Only the explicit
        // close button sends tapCloseKitchenStatsSummaryReferredCountGuide.
        NoseruTopTabStatsCountGuideDialog(
            dialogTitleRes = R.string.noseru_referred_count_dialog_title,
            dialogDescriptionRes = R.string.noseru_referred_count_dialog_description,
            dialogImageRes = R.drawable.dialog_image_helpful_count,
            closeButtonLabelRes = R.string.noseru_referred_count_dialog_close,
            onDismissRequest = { showDialog = false },
            onTapClose = {
                showDialog = false
                send(
                    NoseruLog.tapCloseKitchenStatsSummaryReferredCountGuide(
                        contentId = content.contentId,
                        layoutType = content.layoutType,
                        noseruTabType = noseruTabType,
                    ),
                )
            },
        )
    }
}

/**
 * Lays out four count cards in two rows of two. Passing onTapGuideIcon as null marks a card as
 * having no guide icon action.
 */
@Composable
private fun StatsCardGrid(
    myfolderCount: Int,
    printTotalCount: Int,
    referredTotalCount: Int,
    tsukurepoTotalCount: Int,
    didTapReferredCountGuide: () -> Unit,
) {
    // The two rows are spaced 12dp apart, matching the 12dp horizontal gap between the cards in
    // each row.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Because each card has weight(1f), the two cards split the row's width equally after the
        // 12dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows the my-folder count. There is no guide action for this card.
            NoseruTopTabStatsCardWithGuide(
                type = NoseruTopTabStatsCardType.KitchenStatsMyFolder,
                count = myfolderCount,
                onTapGuideIcon = null,
                modifier = Modifier.weight(1f),
            )
            NoseruTopTabStatsCardWithGuide(
                type = NoseruTopTabStatsCardType.Print,
                count = printTotalCount,
                onTapGuideIcon = null,
                modifier = Modifier.weight(1f),
            )
        }
        // Unlike the first row, this row has no fillMaxWidth, so the weights divide whatever width
        // the row is given.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is the only card with a guide action. Its tap is forwarded to
            // didTapReferredCountGuide.
            NoseruTopTabStatsCardWithGuide(
                type = NoseruTopTabStatsCardType.Referred,
                count = referredTotalCount,
                onTapGuideIcon = didTapReferredCountGuide,
                modifier = Modifier.weight(1f),
            )
            // Shows the received tsukurepo count. There is no guide action for this card.
            NoseruTopTabStatsCardWithGuide(
                type = NoseruTopTabStatsCardType.ReceivedTsukurepo,
                count = tsukurepoTotalCount,
                onTapGuideIcon = null,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
