/*
 * Binds a tsukurepo party card, which pairs a recipe with one tsukurepo, its author and a hashtag.
 * display fills every text field and loads up to three images from URLs built by tofuImageFactory.
 * It also applies optional colors and wires the recipe area, the tsukurepo area and the hashtag to
 * three separate listeners, each of which receives the whole card.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertTsukurepoPartyBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.glide.GlideApp

class TsukurepoPartyViewHolder(
    private val binding: SearchInsertTsukurepoPartyBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val recipeClickListener: ((SearchResultContract.InsertableCard) -> Unit)?,
    private val tsukurepoClickListener: ((SearchResultContract.InsertableCard) -> Unit)?,
    private val hashtagClickListener: ((SearchResultContract.InsertableCard) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun display(tsukurepoParty: SearchResultContract.TsukurepoParty) {
        // Each image gets its own custom size from the factory. When the params are null, no load
        // is issued for that view.
        tsukurepoParty.recipe.tofuImageParams?.let { params ->
            val url = tofuImageFactory.create(params, TofuSize.Custom("300x300c")).getUri().toString()
            GlideApp.with(binding.root).load(url).into(binding.recipeImage)
        }
        binding.recipeName.text = tsukurepoParty.recipe.name
        binding.recipeAuthorName.text =
            binding.root.resources.getString(
                R.string.tsukurepo_party_recipe_author,
                tsukurepoParty.recipe.authorName
            )
        // Ingredient names are joined into a single line with a fixed separator.
        binding.ingredients.text = tsukurepoParty.recipe.ingredients.joinToString("、")

        tsukurepoParty.tsukurepo.tofuImageParams?.let { params ->
            val url = tofuImageFactory.create(params, TofuSize.Custom("162x162c")).getUri().toString()
            GlideApp.with(binding.root).load(url).into(binding.tsukurepoImage)
        }

        tsukurepoParty.tsukurepo.author.tofuImageParams?.let { params ->
            val url = tofuImageFactory.create(params, TofuSize.Custom("54x54c")).getUri().toString()
            GlideApp.with(binding.root).load(url).into(binding.tsukurepoAuthorImage)
        }

        // The color is optional; when present it is converted to an Int and tints the speech
        // balloon.
        tsukurepoParty.tsukurepo.backgroundColor?.let {
            binding.speechBalloon.setColorFilter(it.toInt())
        }

        binding.tsukurepoAuthorName.text = tsukurepoParty.tsukurepo.author.name

        binding.tsukurepoComment.text = tsukurepoParty.tsukurepo.comment

        binding.hashtagName.apply {
            text = binding.root.resources.getString(
                R.string.tsukurepo_party_hashtag,
                tsukurepoParty.tsukurepo.hashtag.name
            )
            // The hashtag text color changes only when a color is given.
            tsukurepoParty.tsukurepo.hashtag.color?.let { setTextColor(it.toInt()) }
        }

        // Listeners are set again on every display call, so each tap reports the card most
        // recently bound to this holder.
        binding.recipeContainer.setOnClickListener {
            recipeClickListener?.invoke(tsukurepoParty)
        }

        binding.tsukurepoContainer.setOnClickListener {
            tsukurepoClickListener?.invoke(tsukurepoParty)
        }

        binding.hashtagName.setOnClickListener {
            hashtagClickListener?.invoke(tsukurepoParty)
        }
    }
}
