/*
 * Shows a recipe row with a month and day badge built from digit images, and routes taps on the
 * row and on the author area to the listener with the bound item's ids. The badge is drawn once
 * from the device clock when the holder is created, so it shows the creation date, not the bind
 * date. Clicks read the item property at tap time.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract
import java.util.Calendar

class SingleRecipeWithBadgeViewHolder(val view: View, val itemClickListener: SagasuContentsContract.OnSingleRecipeClickListener?) :
    RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Indexed by Calendar.MONTH, which is zero-based, so January (0) maps to the first entry
         * and December (11) to the twelfth.
         */
        private val PICK_MONTH = intArrayOf(
            R.drawable.food_pick_monthly_1,
            R.drawable.food_pick_monthly_2,
            R.drawable.food_pick_monthly_3,
            R.drawable.food_pick_monthly_4,
            R.drawable.food_pick_monthly_5,
            R.drawable.food_pick_monthly_6,
            R.drawable.food_pick_monthly_7,
            R.drawable.food_pick_monthly_8,
            R.drawable.food_pick_monthly_9,
            R.drawable.food_pick_monthly_10,
            R.drawable.food_pick_monthly_11,
            R.drawable.food_pick_monthly_12
        )


        /**
         * Indexed by a single decimal digit, 0 to 9.
         */
        private val PICK_DAY_NUMBER = intArrayOf(
            R.drawable.food_pick_num_0,
            R.drawable.food_pick_num_1,
            R.drawable.food_pick_num_2,
            R.drawable.food_pick_num_3,
            R.drawable.food_pick_num_4,
            R.drawable.food_pick_num_5,
            R.drawable.food_pick_num_6,
            R.drawable.food_pick_num_7,
            R.drawable.food_pick_num_8,
            R.drawable.food_pick_num_9
        )
    }

    var item: SagasuContentsContract.SagasuContents.SingleRecipeWithBadge? = null

    init {
        itemView.setOnClickListener {
            item?.let {
                itemClickListener?.onRecipeClicked(it.contentId, it.recipe.id)
            }
        }
        itemView.findViewById<RelativeLayout>(R.id.user_container_layout).setOnClickListener {
            item?.let {
                // The author tap is dropped when the recipe has no authorId.
                it.recipe.authorId?.let { authorId ->
                    itemClickListener?.onAuthorImageClicked(it.contentId, it.recipe.id, authorId)
                }
            }
        }

        val calendar: Calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        itemView.findViewById<ImageView>(R.id.pick_month).setImageResource(PICK_MONTH[month])
        // Splits the day into digits. Day 27 gives tens 2 and ones 7. Day 5 gives tens 0, so the
        // tens image is hidden and only the 5 shows. Days run 1 to 31, so the tens digit never
        // exceeds 3.
        val dayTenth = day / 10
        val dayFirst = day % 10
        if (dayTenth > 0) {
            itemView.findViewById<ImageView>(R.id.pick_day10).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.pick_day10).setImageResource(PICK_DAY_NUMBER[dayTenth])
        } else {
            itemView.findViewById<ImageView>(R.id.pick_day10).visibility = View.GONE
        }
        itemView.findViewById<ImageView>(R.id.pick_day1).setImageResource(PICK_DAY_NUMBER[dayFirst])

    }
}
