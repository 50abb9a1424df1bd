/*
 * Binds the tab item layout: a ConstraintLayout root with an icon and a text view. Both children
 * are found under the platform IDs android.R.id.icon and android.R.id.text1 rather than
 * app-defined ones.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.hashtagdetails.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHashtagDetailsTabItemBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView text1;
    private final ConstraintLayout rootView;

    private ViewHashtagDetailsTabItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.text1 = textView;
    }

    public static ViewHashtagDetailsTabItemBinding bind(View view) {
        // missingId tracks the ID being looked up, so the single throw at the end names whichever
        // child was not found: icon if the first lookup fails, text1 if the second does.
        int missingId = android.R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, android.R.id.icon);
        if (imageView != null) {
            missingId = android.R.id.text1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, android.R.id.text1);
            if (textView != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new ViewHashtagDetailsTabItemBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ViewHashtagDetailsTabItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the view is not attached, and the parent-dependent layout params from
        // the layout file are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static ViewHashtagDetailsTabItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_hashtag_details_tab_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
