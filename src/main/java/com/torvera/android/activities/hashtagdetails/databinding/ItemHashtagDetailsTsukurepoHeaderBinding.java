/*
 * Wraps a layout whose root is a single TextView and exposes it as both the root and countLabel.
 * bind adopts an existing view, and inflate builds the view from the layout first.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.hashtagdetails.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagDetailsTsukurepoHeaderBinding implements ViewBinding {
    public final TextView countLabel;
    private final TextView rootView;

    private ItemHashtagDetailsTsukurepoHeaderBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.countLabel = textView2;
    }

    /**
     * The root view is the label itself, so one cast TextView fills both fields. A view of another
     * type fails with ClassCastException, and a null view fails with the rootView message.
     */
    public static ItemHashtagDetailsTsukurepoHeaderBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new ItemHashtagDetailsTsukurepoHeaderBinding(textView, textView);
    }

    public static ItemHashtagDetailsTsukurepoHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the new TextView rather than the parent, which is
        // what bind needs.
        View inflate = layoutInflater.inflate(R.layout.item_hashtag_details_tsukurepo_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
