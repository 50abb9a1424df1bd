/*
 * Binds an editable, draggable list of bookmark tags, where each row shows an icon, a name, and
 * rename and delete buttons. The base adapter calls convert for each row. Convert fills the row's
 * binding and forwards button taps, with that row's tag, to the OnItemClickListener given at
 * construction.
 */
package com.torvera.android.activities.fragments.bookmark.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemEditableBookmarkTagBinding
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.views.EditableBookamrkViewHolder

@SuppressLint("ClickableViewAccessibility")
class EditableBookmarkTagAdapter(
    private val bookmarkTagList: MutableList<BookmarkTag>,
    private val listener: OnItemClickListener
) : BaseQuickAdapter<BookmarkTag, EditableBookamrkViewHolder>(R.layout.listitem_editable_bookmark_tag, bookmarkTagList), DraggableModule {

    interface OnItemClickListener {
        fun onRenameClick(bookmarkTag: BookmarkTag)
        fun onDeleteClick(bookmarkTag: BookmarkTag)
    }

    /**
     * Returns the list passed to the constructor, which is the same object handed to the base
     * adapter.
     */
    val list: MutableList<BookmarkTag>
        get() = bookmarkTagList

    override fun convert(holder: EditableBookamrkViewHolder, item: BookmarkTag) {
        val binding = holder.viewBinding
        binding.attachView(item)
    }

    /**
     * Runs on every bind, so both click listeners are replaced each time and always capture the
     * tag currently shown in this row; the this!! assertion throws if the holder has no binding.
     */
    private fun ListitemEditableBookmarkTagBinding?.attachView(bookmarkTag: BookmarkTag) {
        GlideApp.with(context)
            .load(bookmarkTag.thumbnailImageUrl)
            .defaultOptions()
            .override(this!!.bookmarkTagIcon.layoutParams)
            .roundedCornersCrop(context)
            .into(bookmarkTagIcon)

        bookmarkTagNameText.text = bookmarkTag.name
        renameButtonLayout.setOnClickListener { _ -> listener.onRenameClick(bookmarkTag) }
        deleteButtonLayout.setOnClickListener { _ -> listener.onDeleteClick(bookmarkTag) }
    }

    override fun createBaseViewHolder(view: View): EditableBookamrkViewHolder {
        return EditableBookamrkViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bookmarkTagList.size
    }
}
