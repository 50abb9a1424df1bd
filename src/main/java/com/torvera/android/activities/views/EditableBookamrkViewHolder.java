/*
 * Row holder for an editable bookmark-tag list item; it binds the generated view binding once when
 * built, so callers reach the row's views through getViewBinding.
 */
package com.torvera.android.activities.views;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvera.android.activities.legacy.databinding.ListitemEditableBookmarkTagBinding;

public class EditableBookamrkViewHolder extends BaseViewHolder {
    private ListitemEditableBookmarkTagBinding binding;

    public EditableBookamrkViewHolder(View itemView) {
        super(itemView);
        binding = ListitemEditableBookmarkTagBinding.bind(itemView);
    }

    public ListitemEditableBookmarkTagBinding getViewBinding() {
        return binding;
    }
}
