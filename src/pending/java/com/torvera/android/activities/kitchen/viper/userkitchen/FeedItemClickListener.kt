/*
 * Sends a tap on a grid feed item either to the recipe page or to the feed page, depending on the
 * feed's type.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.View

class FeedItemClickListener(
    private val feed: UserKitchenContract.PagingItem.Feed,
    private val holder: FeedItemHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Feed types 0, 1 and 3 carry a recipe and open the recipe page
        when (feed.type.ordinal) {
            0, 1, 3 -> {
                // If a recipe-type feed has no recipe, an error is logged and no page opens.
                feed.recipe?.let { holder.recipePageRequest(it.id) } ?: run {
                    timber.log.Timber.e("feed_id:${feed.id} is not contained recipe")
                }
            }
            else -> holder.feedPageRequest(feed.id)
        }
    }
}
