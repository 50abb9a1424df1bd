/*
 * Wraps the bookmark categories header layout, whose LinearLayout root is the only view it
 * exposes, so categoryContainer and getRoot return the same object.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkCategoriesHeaderBinding implements ViewBinding {
    public final LinearLayout categoryContainer;
    private final LinearLayout rootView;

    private FragmentBookmarkCategoriesHeaderBinding(LinearLayout rootView, LinearLayout categoryContainer) {
        this.rootView = rootView;
        this.categoryContainer = categoryContainer;
    }

    public static FragmentBookmarkCategoriesHeaderBinding bind(View view) {
        // No child lookups are made, so the only checks are this null test and the cast below,
        // which throws ClassCastException if the root is not a LinearLayout.
        Objects.requireNonNull(view, "rootView");
        // The root layout itself is the category container.
        LinearLayout linearLayout = (LinearLayout) view;
        return new FragmentBookmarkCategoriesHeaderBinding(linearLayout, linearLayout);
    }

    public static FragmentBookmarkCategoriesHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, then added to viewGroup only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_bookmark_categories_header, viewGroup, false);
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
