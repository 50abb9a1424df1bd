/*
 * A frame layout that inflates its own empty-state layout once, then shows the icon and message of
 * whichever EmptyViewType constant is passed to render.
 */
package com.torvera.android.activities.hashtagdetails.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.ViewEmptyBinding

internal class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout, and the binding is kept to reach emptyIcon and emptyText.
     */
    private val binding: ViewEmptyBinding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(type: EmptyViewType) {
        binding.emptyIcon.setImageResource(type.iconRes)
        binding.emptyText.setText(resources.getString(type.stringRes))
    }

    /**
     * Each constant pairs a drawable with a message string, so render needs only the constant.
     */
    enum class EmptyViewType(@DrawableRes val iconRes: Int, @StringRes val stringRes: Int) {
        PopularTsukurepos(R.drawable.ic_tsukurepo_gray_79dp, R.string.hashtag_details_tsukurepos_empty_message),
        PopularRecipes(R.drawable.ic_recipe_gray_65dp, R.string.hashtag_details_recipes_empty_message)
    }
}
