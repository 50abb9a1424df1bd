/*
 * Binds nullable Recipe items into listitem_recent_recipe rows. getView reuses or inflates a row
 * binding and hands it to a new ViewHolder. For a null item, the ViewHolder shows an unavailable
 * message and a blank image. Otherwise it fills in the title, ingredients and author, and loads a
 * rounded thumbnail with Glide.
 */
package com.torvera.android.activities.fragments.recentrecipe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemRecentRecipeBinding
import com.torvera.android.activities.models.Recipe
import com.torvera.android.activities.ui.glide.GlideApp
import mp.a_2

internal class RecentRecipeAdapter(context: Context) : ArrayAdapter<Recipe?>(context, R.layout.listitem_recent_recipe) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // A recycled row is rebound instead of inflated again. A new row is inflated with parent
        // for layout params but is not attached, because getView returns it and the list adds it.
        val binding = convertView?.run { ListitemRecentRecipeBinding.bind(this) }
                ?: ListitemRecentRecipeBinding.inflate(inflater, parent, false)
        // A new ViewHolder is made on every call and is not stored on the row, so it lives only
        // for this bind.
        ViewHolder(binding).bind(getItem(position))
        return binding.root
    }

    inner class ViewHolder(private val binding: ListitemRecentRecipeBinding) {
        fun bind(recipe: Recipe?) {
            a_2.a.d(":%s", recipe?.id)
            // Both branches set every visibility because rows are recycled, so a row last used for
            // a null item must have its texts shown again.
            if (recipe == null) {
                binding.titleText.visibility = View.GONE
                binding.readText.visibility = View.GONE
                binding.userText.visibility = View.GONE
                binding.recommendLabelText.visibility = View.GONE
                binding.titleUnavailableText.visibility = View.VISIBLE
                binding.thumbImage.setImageResource(R.drawable.blank_image_top_cornered)
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.readText.visibility = View.VISIBLE
                binding.userText.visibility = View.VISIBLE
                binding.titleUnavailableText.visibility = View.GONE
                binding.titleText.text = recipe.name
                binding.readText.text = recipe.ingredientsList
                binding.userText.text = context.getString(R.string.author_name, recipe.userName)
                binding.recommendLabelText.visibility = if (recipe.isRecommend) View.VISIBLE else View.GONE
                loadImage(recipe)
            }
        }

        private fun loadImage(recipe: Recipe) {
            // customPhotoUrl is used when it is non-null and photoSquareUrl otherwise. The error
            // drawable is the same image used for null items.
            GlideApp.with(context)
                .load(recipe.customPhotoUrl ?: recipe.photoSquareUrl)
                .defaultOptions()
                .placeholder(R.drawable.place_holder_cornered)
                .error(R.drawable.blank_image_top_cornered)
                .override(binding.thumbImage.layoutParams)
                .roundedCornersCrop(context)
                .into(binding.thumbImage)
        }
    }
}
