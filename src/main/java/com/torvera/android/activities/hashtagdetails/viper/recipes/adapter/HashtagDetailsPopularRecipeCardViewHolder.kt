/*
 * Binds one recipe card into a list row: rank badge, recipe title, author line, an information
 * line shown only past a user-count threshold, a click callback, and a recipe image loaded through
 * Glide from a URL built by the tofu image factory. The holder keeps only the binding, the factory
 * and the callback. Each bind call sets every view it touches afresh, so a recycled row keeps
 * nothing visible from the card it showed before.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsPopularRecipeCardBinding
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesContract
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.ui.glide.GlideApp

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class HashtagDetailsPopularRecipeCardViewHolder(
    private val binding: ItemHashtagDetailsPopularRecipeCardBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val onClick: (HashtagDetailsPopularRecipesContract.Content.RecipeCard) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(card: HashtagDetailsPopularRecipesContract.Content.RecipeCard): Unit = with(binding) {
        val recipe = card.recipe

        // The badge image is set only when the rank supplies a drawable, and the next line hides
        // the badge when there is no rank, so a recycled row never keeps a stale badge.
        card.getRank()?.drawableResId?.let { ranking.setImageResource(it) }
        ranking.isVisible = card.getRank() != null

        title.text = recipe.recipeDetail.name
        userName.text = root.resources.getString(R.string.hashtag_details_recipes_user_name_format, recipe.recipeDetail.user.name)

        // Visible only when at least three users are counted: a count of 2 hides the line, a count
        // of 3 shows it; the text is still filled in either way.
        information.isVisible = recipe.tsukurepo2Resource.usersCount >= 3
        information.text = root.resources.getString(
            R.string.hashtag_details_recipes_information_format,
            recipe.tsukurepo2Resource.displayUsersCount, recipe.hashtag.name
        )

        // The listener is replaced on every bind, so a click reports the card bound now and not
        // one from an earlier use of this holder.
        binding.card.setOnClickListener { onClick.invoke(card) }

        // With image parameters, a custom-sized image is requested; the blank image covers both a
        // failed load and a null URL.
        recipe.recipeDetail.tofuImageParams?.let {
            val imageSize = TofuSize.Custom("400x400c")
            val imageUrl = tofuImageFactory.create(it, imageSize).getUri()
            GlideApp.with(itemView.context)
                .load(imageUrl)
                .defaultOptions()
                .error(R.drawable.blank_image)
                .fallback(R.drawable.blank_image)
                .roundedCornersCrop(
                    itemView.context, R.dimen.hashtag_details_tsukurepos_card_rounded_corner,
                    RoundedCornersTransformation.CornerType.ALL
                )
                .into(recipeImage)
        } ?: run {
            // Clearing cancels any pending request for this view, so an earlier load cannot land
            // over the blank placeholder after recycling.
            GlideApp.with(itemView.context).clear(recipeImage)
            recipeImage.setImageResource(R.drawable.blank_image)
        }
    }

    companion object
}
