/*
 * Binds the search result tab layout to its icon and title views. inflate inflates the layout
 * without attaching, adds it to the parent only when attachToParent is true, then calls bind. bind
 * resolves both children by ID before it builds the binding, and the root view it is given becomes
 * getRoot's result.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

public final class ViewSearchResultTabItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView tokkaTabIconImage;

    public final AppCompatTextView tokkaTabTitleText;

    private ViewSearchResultTabItemBinding(LinearLayout linearLayout, ImageView imageView, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.tokkaTabIconImage = imageView;
        this.tokkaTabTitleText = appCompatTextView;
    }

    /**
     * The lookups run in a fixed order, icon first, and stop at the first miss. The
     * NullPointerException message then carries the resource name of the missing ID. A root that
     * is not a LinearLayout fails at the cast.
     */
    public static ViewSearchResultTabItemBinding bind(View view) {
        int id = R.id.tokka_tab_icon_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tokka_tab_title_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new ViewSearchResultTabItemBinding((LinearLayout) view, imageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewSearchResultTabItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and calling addView keeps bind working on the item view, whatever
        // attachToParent is.
        View inflate = layoutInflater.inflate(R.layout.view_search_result_tab_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
