/*
 * Array adapter for bookmark tags: each row shows name, recipe count and thumbnail, reusing the
 * binding stored in a recycled row's tag.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkTagBinding;
import com.torvera.android.activities.models.BookmarkTag;

import n1.a0.a;

public class BookmarkTagAdapter extends ArrayAdapter<BookmarkTag> {
    public BookmarkTagAdapter(Context context) {
        super(context, -1);
        // The inflater is looked up once here and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemBookmarkTagBinding b;
        if (convertView == null) {
            b = ListitemBookmarkTagBinding.inflate(inflater);
            convertView = b.getRoot();
            convertView.setTag(b);
        } else {
            b = (ListitemBookmarkTagBinding) convertView.getTag();
        }

        BookmarkTag item = getItem(position);
        b.bookmarkTagName.setText(item.getName());
        // String.valueOf turns the count into text; a bare int passed to setText would be looked
        // up as a string resource id instead.
        b.bookmarkTagRecipeCount.setText(String.valueOf(item.getRecipeCount()));

        // With no thumbnail URL the view gets a blank drawable, so a recycled row does not keep
        // the previous tag's picture.
        if (item.getThumbnailImageUrl() != null) {
            a.with(getContext()).load(item.getThumbnailImageUrl())
                    .defaultOptions().override(b.bookmarkTagImage.getLayoutParams())
                    .roundedCornersCrop(getContext())
                    .into(b.bookmarkTagImage);
        } else {
            b.bookmarkTagImage.setImageResource(R.drawable.blank_image);
        }
        return convertView;
    }

    public LayoutInflater inflater;
}
