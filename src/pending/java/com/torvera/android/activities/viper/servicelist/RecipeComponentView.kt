/*
 * A compound view for one recipe card that inflates its layout into itself at construction. setup
 * fills the image, the name and the "by" author line from a Recipe, while showRank and hideRank
 * switch the rank badge on or off. Rank is set apart from setup, so a reused view keeps the last
 * badge state applied until one of those two is called again.
 */
package com.torvera.android.activities.viper.servicelist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.glide.GlideApp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ViewServiceListRecipeComponentBinding

class RecipeComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
     */
    val binding = ViewServiceListRecipeComponentBinding.inflate(inflater, this)

    fun hideRank() {
        binding.rankIcon.isGone = true
    }

    @SuppressLint("SetTextI18n")
    fun setup(recipe: ServiceListContract.Content.TripleRecipeContent.Recipe) {
        // A non-null thumbnailUrl is loaded center-cropped by Glide, and a null one falls through
        // to the blank placeholder image.
        recipe.thumbnailUrl?.let {
            GlideApp.with(context).load(it).centerCrop().into(binding.recipeImage)
        } ?: run {
            binding.recipeImage.setImageResource(R.drawable.blank_image)
        }
        binding.recipeName.text = recipe.name
        binding.authorName.text = "by ${recipe.userName}"
    }

    enum class Rank {
        ONE,
        TWO,
        THREE
    }

    fun showRank(rank: Rank) {
        val rankIconRes = when (rank) {
            Rank.ONE -> R.drawable.servicelist_icon_rank1
            Rank.TWO -> R.drawable.servicelist_icon_rank2
            Rank.THREE -> R.drawable.servicelist_icon_rank3
        }
        binding.rankIcon.setImageResource(rankIconRes)
        binding.rankIcon.isVisible = true
    }
}
