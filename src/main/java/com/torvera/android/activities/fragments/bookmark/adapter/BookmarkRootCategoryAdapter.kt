/*
 * Renders bookmark root categories as rows of an ArrayAdapter-backed list. Each row's binding is
 * cached in its root view's tag, so a recycled row skips inflation. Each row shows the title,
 * shows the recipe count only when the category reports one, and loads a thumbnail through Glide.
 */
package com.torvera.android.activities.fragments.bookmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkRootCategoryBinding
import com.torvera.android.activities.models.BookmarkCategory
import com.torvera.android.activities.ui.glide.GlideApp

class BookmarkRootCategoryAdapter(context: Context) : ArrayAdapter<BookmarkCategory>(context, -1) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A recycled view must carry its binding in its tag, which is set below on first
        // inflation; otherwise this cast fails.
        val binding: ListitemBookmarkRootCategoryBinding = view?.run {
            tag as ListitemBookmarkRootCategoryBinding
        } ?: ListitemBookmarkRootCategoryBinding.inflate(LayoutInflater.from(context)).also { binding ->
            binding.root.tag = binding
        }

        // The non-null assertion means items added to this adapter must not be null.
        val bookmarkCategory = getItem(position)!!

        // set category's title text
        binding.categoryTitleText.text = bookmarkCategory.title

        // set category's count
        if (bookmarkCategory.availableRecipeCount()) {
            binding.categoryRecipeCount.visibility = View.VISIBLE
            binding.categoryRecipeCount.text = bookmarkCategory.recipeCount.toString()
        } else {
            binding.categoryRecipeCount.visibility = View.GONE
        }

        GlideApp.with(context)
            .load(bookmarkCategory.thumbnail)
            .into(binding.categoryIconImage)

        return binding.root
    }
}
