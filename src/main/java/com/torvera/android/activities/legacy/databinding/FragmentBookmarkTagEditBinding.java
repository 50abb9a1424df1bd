/*
 * Binds the bookmark tag editing layout, a LinearLayout root holding a FrameLayout button and a
 * RecyclerView; it checks both in that order and fails on the first id that is missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkTagEditBinding implements ViewBinding {
    public final FrameLayout createNewBookmarkTagButton;
    public final RecyclerView editableBookmarkTagList;
    private final LinearLayout rootView;

    private FragmentBookmarkTagEditBinding(LinearLayout rootView, FrameLayout createNewBookmarkTagButton, RecyclerView editableBookmarkTagList) {
        this.rootView = rootView;
        this.createNewBookmarkTagButton = createNewBookmarkTagButton;
        this.editableBookmarkTagList = editableBookmarkTagList;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * i is updated before each search so the exception names the absent view. For example, if the
     * button is found but the list is not, i is R.id.editable_bookmark_tag_list when the throw
     * runs.
     */
    public static FragmentBookmarkTagEditBinding bind(View rootView) {
        int i = R.id.create_new_bookmark_tag_button;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.editable_bookmark_tag_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                // The root cast expects the layout's top element to be a LinearLayout; any other
                // type throws ClassCastException here, after both children were found.
                return new FragmentBookmarkTagEditBinding((LinearLayout) rootView, frameLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
