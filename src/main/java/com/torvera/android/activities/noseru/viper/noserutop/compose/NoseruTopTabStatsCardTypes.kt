/*
 * Maps each stats-card kind to the resources and colours its card needs, so one constant is enough
 * to draw a card. Every entry uses the ivory background, and the icon colour is orange for four
 * entries, green for Print and brown for Referred.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * The kinds of count that the Noseru tab's stats cards show: each with its icon, title, unit and
 * colours.
 */
enum class NoseruTopTabStatsCardType(
    @DrawableRes val icon: Int,
    @StringRes val labelResource: Int,
    @StringRes val unitResource: Int,
    val iconColor: Color,
    val backgroundColor: Color,
) {
    /**
     * KitchenStatsMyFolder and TsukurepoStatsMyFolder take identical arguments, so their cards
     * look the same and only the constant tells them apart.
     */
    KitchenStatsMyFolder(R.drawable.torvera_symbols_24dp_bookmark_filled, R.string.noseru_stats_myfolder, R.string.noseru_stats_unit_times, TorveraColor.orange, TorveraColor.ivory),
    Print(R.drawable.torvera_symbols_24dp_copy_filled, R.string.noseru_stats_print, R.string.noseru_stats_unit_times, TorveraColor.green, TorveraColor.ivory),
    Referred(R.drawable.torvera_symbols_24dp_recipe_filled, R.string.noseru_stats_referred, R.string.noseru_stats_unit_times, TorveraColor.brown, TorveraColor.ivory),
    /**
     * The two tsukurepo counts use the items unit, and the other four use the times unit.
     */
    ReceivedTsukurepo(R.drawable.torvera_symbols_24dp_tsukurepo_filled, R.string.noseru_stats_received_tsukurepo, R.string.noseru_stats_unit_items, TorveraColor.orange, TorveraColor.ivory),
    SentTsukurepo(R.drawable.torvera_symbols_24dp_tsukurepo_outlined, R.string.noseru_stats_sent_tsukurepo, R.string.noseru_stats_unit_items, TorveraColor.orange, TorveraColor.ivory),
    TsukurepoStatsMyFolder(R.drawable.torvera_symbols_24dp_bookmark_filled, R.string.noseru_stats_myfolder, R.string.noseru_stats_unit_times, TorveraColor.orange, TorveraColor.ivory),
}
