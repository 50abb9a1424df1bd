/*
 * Builds a full-width text-with-arrow button and hands the tab's type to onClickGoiken, so the
 * caller decides where the tap leads. The composable holds no state, and what it logs comes only
 * from content and tabType.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract
import com.torvera.android.activities.noseru.viper.noserutop.compose.TextWithArrowRightButton
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * Renders one Goiken tab item: a link that opens the opinion form for the tab it stands in. The
 * tap runs the navigation first, then sends its NoseruLog event.
 */
@Composable
fun NoseruTopTabContentGoiken(
    tabType: NoseruTopContract.ScreenContent.TabType,
    content: NoseruTopContract.ScreenContent.TabContent.ViewItem.Goiken,
    onClickGoiken: (NoseruTopContract.ScreenContent.TabType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The caller's modifier comes first, so its size and padding sit
    // outside. The white background is applied before the 16dp padding, so the white also fills
    // the padded area. The log gets tabType.tabName rather than the whole type.
    TextWithArrowRightButton(
        text = stringResource(id = R.string.noseru_top_goiken),
        onClick = {
            onClickGoiken(tabType)
            send(NoseruLog.tapGoikenButton(content.contentId, content.layoutType, tabType.tabName))
        },
        modifier = modifier
            .fillMaxWidth()
            .background(TorveraColor.white)
            .padding(16.dp),
    )
}
