/*
 * Renders bookmark tags in an ArrayAdapter list, with a name, recipe count and thumbnail per row,
 * reusing row bindings stored in view tags.
 */
package com.torvera.android.activities.fragments.bookmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkTagBinding
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.ui.glide.GlideApp

class BookmarkTagAdapter(context: Context) : ArrayAdapter<BookmarkTag>(context, -1) {

    /**
     * Created once per adapter, so every getView call inflates with the same inflater.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // Reuses the binding kept in a recycled row's tag, or else inflates a new one and stores
        // it there.
        val binding: ListitemBookmarkTagBinding = view?.run {
            tag as ListitemBookmarkTagBinding
        } ?: ListitemBookmarkTagBinding.inflate(inflater).also { binding ->
            binding.root.tag = binding
        }
        val bookmarkTag = getItem(position)!!

        binding.bookmarkTagName.text = bookmarkTag.name
        binding.bookmarkTagRecipeCount.text = bookmarkTag.recipeCount.toString()
        // Both branches set the image, so a recycled row never keeps the previous tag's picture; a
        // null URL shows blank_image instead.
        if (bookmarkTag.thumbnailImageUrl != null) {
            GlideApp.with(context)
                .load(bookmarkTag.thumbnailImageUrl)
                .defaultOptions()
                .override(binding.bookmarkTagImage.layoutParams)
                .roundedCornersCrop(context)
                .into(binding.bookmarkTagImage)
        } else {
            binding.bookmarkTagImage.setImageResource(R.drawable.blank_image)
        }

        return binding.root
    }
}
