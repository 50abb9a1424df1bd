/*
 * RecyclerView adapter for editable bookmark tags, built on BaseQuickAdapter with its
 * DraggableModule. The row layout id goes to the base class, createBaseViewHolder wraps each row
 * in EditableBookamrkViewHolder, and convert binds the thumbnail, the name and the rename and
 * delete click listeners for the tag at that row.
 */
package com.torvera.android.activities.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemEditableBookmarkTagBinding;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.views.EditableBookamrkViewHolder;

import java.util.List;

import n1.a0.a;

@SuppressLint("ClickableViewAccessibility")
public class EditableBookmarkTagAdapter extends BaseQuickAdapter implements DraggableModule {

    public Context context;
    public List<BookmarkTag> bookmarkTagList;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    public EditableBookmarkTagAdapter(Context context, List<BookmarkTag> bookmarkTagList, OnItemClickListener listener) {
        super(R.layout.listitem_editable_bookmark_tag, bookmarkTagList);
        this.context = context;
        this.bookmarkTagList = bookmarkTagList;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        return new EditableBookamrkViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder baseHolder, Object item) {
        EditableBookamrkViewHolder holder = (EditableBookamrkViewHolder) baseHolder;
        BookmarkTag tag = (BookmarkTag) item;
        ListitemEditableBookmarkTagBinding b = holder.binding;

        a.with(context).load(tag.getThumbnailImageUrl())
                .defaultOptions().override(b.bookmarkTagIcon.getLayoutParams())
                .roundedCornersCrop(context)
                .into(b.bookmarkTagIcon);

        b.bookmarkTagNameText.setText(tag.getName());

        // Listeners are replaced on each bind and capture the current tag, so a recycled row acts
        // on the tag it now shows.
        b.renameButtonLayout.setOnClickListener(new RenameClickListener(this, tag));
        b.deleteButtonLayout.setOnClickListener(new DeleteClickListener(this, tag));
    }

    @Override
    public int getItemCount() {
        // The count comes from the list held in this class's field, not from the base class.
        return bookmarkTagList.size();
    }
}
