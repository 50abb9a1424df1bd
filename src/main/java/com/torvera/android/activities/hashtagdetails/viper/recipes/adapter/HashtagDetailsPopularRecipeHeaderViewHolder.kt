/*
 * Fills the header row's title with the hashtag's name, passed through a format string resource;
 * the holder has no other state or behaviour.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes.adapter

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsPopularRecipeHeaderBinding
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesContract

class HashtagDetailsPopularRecipeHeaderViewHolder(
    private val binding: ItemHashtagDetailsPopularRecipeHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hashtag: HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes.Hashtag) {
        binding.title.text = binding.root.resources.getString(R.string.hashtag_details_recipes_header_format, hashtag.name)
    }
}
