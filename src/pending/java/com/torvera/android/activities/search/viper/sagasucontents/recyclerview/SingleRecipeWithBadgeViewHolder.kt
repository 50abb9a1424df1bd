/*
 * Shows a single featured recipe card with an optional badge and a month-and-day stamp built from
 * image resources. The date stamp is filled once, from the device clock, when the holder is
 * constructed. After that, setItem stores the card and redraws the name, author, badge and both
 * images. Taps on the card and on the author area become listener calls that carry the card's
 * content id and recipe id, plus the author id for the author tap.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.view.setTextOrVisibilityInvisible
import com.torvera.android.activities.legacy.databinding.ListItemHomeSingleRecipeWithBadgeBinding
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.ui.glide.GlideApp
import transformation.ImageCropOptions
import java.util.Calendar

class SingleRecipeWithBadgeViewHolder(
    private val binding: ListItemHomeSingleRecipeWithBadgeBinding,
    private val itemClickListener: SagasuContentsContract.OnSingleRecipeClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {

        binding.root.setOnClickListener {
            item?.let { item ->
                itemClickListener?.onRecipeClicked(item.contentId, item.recipe.id)
            }
        }
        // An author tap is dropped when the recipe has no authorId, so onAuthorImageClicked only
        // ever receives a non-null author.
        binding.userContainerLayout.setOnClickListener {
            item?.let { item ->
                item.recipe.authorId?.let { authorId ->
                    itemClickListener?.onAuthorImageClicked(item.contentId, item.recipe.id, authorId)
                }
            }
        }
        setBadgeDate()
    }

    /**
     * Builds the date from digit images. Calendar.MONTH is zero-based, so it indexes PICK_MONTH
     * directly: January is 0 and picks monthly_1. The day of month is split into a tens digit and
     * a units digit. For the 25th, day10 is 2 and day1 is 5. For the 7th, day10 is 0, so the tens
     * image is hidden and only one digit shows.
     */
    private fun setBadgeDate() {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        binding.pickMonth.setImageResource(PICK_MONTH[month])

        val day10 = day / 10
        val day1 = day % 10
        if (day10 > 0) {
            binding.pickDay10.visibility = View.VISIBLE
            binding.pickDay10.setImageResource(PICK_DAY_NUMBER[day10])
        } else {
            binding.pickDay10.visibility = View.GONE
        }
        binding.pickDay1.setImageResource(PICK_DAY_NUMBER[day1])
    }

    private var item: SagasuContentsContract.SagasuContents.SingleRecipeWithBadge? = null

    private fun updateView() {
        item?.let { item ->
            binding.recipeNameText.text = item.recipe.name
            binding.recipeAuthorText.setTextOrVisibilityInvisible(item.recipe.authorName)
            binding.recipeBadge.let {
                // The null check smart-casts badge, so its text and style can be read directly.
                // style is applied as a background drawable resource.
                if (item.badge == null) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = item.badge.text
                    it.setBackgroundResource(item.badge.style)
                }
            }
            GlideApp.with(itemView.context)
                .load(item.recipe.authorImageUrl)
                .defaultOptions()
                .error(R.drawable.blank_user_icon_circle_56dp)
                .override(binding.recipeAuthorImage.layoutParams)
                .roundedCornersCrop(itemView.context, R.dimen.food_recipe_card_user_thumb_round)
                .into(binding.recipeAuthorImage)
            // The recipe image gets rounded top corners only and, unlike the author image, sets no
            // error drawable.
            GlideApp.with(itemView.context)
                .load(item.recipe.imageUrl)
                .roundedCorners(itemView.context, R.dimen.image_rounded_corner, ImageCropOptions.CornerType.TOP)
                .into(binding.recipeImage)
        }
    }

    fun setItem(item: SagasuContentsContract.SagasuContents.SingleRecipeWithBadge?) {
        this.item = item
        updateView()
    }

    companion object {

        /**
         * Holds twelve entries, one per zero-based Calendar month. PICK_DAY_NUMBER holds ten digit
         * images indexed 0 to 9, which covers every tens or units digit of a day.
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
}
