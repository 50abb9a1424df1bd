/*
 * Array adapter for root bookmark categories: each row shows the title, an optional recipe count
 * and a thumbnail, bound through a view binding kept in the row's tag.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torvera.android.activities.legacy.databinding.ListitemBookmarkRootCategoryBinding;
import com.torvera.android.activities.models.BookmarkCategory;

import n1.a0.a;

public class BookmarkRootCategoryAdapter extends ArrayAdapter<BookmarkCategory> {
    public BookmarkRootCategoryAdapter(Context context) {
        // The -1 layout id goes to ArrayAdapter, but getView below inflates its own binding and
        // never calls the base version.
        super(context, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemBookmarkRootCategoryBinding b;

        if (convertView == null) {
            b = ListitemBookmarkRootCategoryBinding.inflate(LayoutInflater.from(getContext()));
            convertView = b.getRoot();
            convertView.setTag(b);
        } else {
            b = (ListitemBookmarkRootCategoryBinding) convertView.getTag();
        }

        BookmarkCategory c = getItem(position);
        b.categoryTitleText.setText(c.getTitle());
        // When no count is available it is hidden with GONE, which frees its space and also hides
        // a count left over from a recycled row.
        if (c.availableRecipeCount()) {
            b.categoryRecipeCount.setVisibility(View.VISIBLE);
            b.categoryRecipeCount.setText(String.valueOf(c.getRecipeCount()));
        } else {
            b.categoryRecipeCount.setVisibility(View.GONE);
        }
        a.with(getContext()).load(c.getThumbnail()).into(b.categoryIconImage);

        return convertView;
    }
}
