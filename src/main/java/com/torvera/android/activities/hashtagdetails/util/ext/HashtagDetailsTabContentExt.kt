/*
 * Picks a color selector resource to tint a tab's icon. PopularRecipes gets null, so only the
 * Tsukurepos tab has a tint resource.
 */
package com.torvera.android.activities.hashtagdetails.util.ext

import androidx.annotation.ColorRes
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.hashtagdetails.R

@ColorRes
internal fun HashtagDetailsTabContent.getIconTintRes() = when (this) {
    HashtagDetailsTabContent.PopularRecipes -> null
    HashtagDetailsTabContent.Tsukurepos -> R.color.hashtag_details_tab_item_text_color_selector
}
