/*
 * Holds typed references to the album image selection layout: a button bar, a post button and a
 * RecyclerView under a ConstraintLayout root. inflate creates the layout and passes it to bind,
 * which resolves the three children by ID and throws on the first missing one, so a binding is
 * only built when all are found.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.tsukurepo.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectAlbumImageBinding implements ViewBinding {
    public final LinearLayout buttonLayout;
    public final Button postTsukurepo;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private ActivitySelectAlbumImageBinding(ConstraintLayout rootView, LinearLayout buttonLayout, Button postTsukurepo, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.postTsukurepo = postTsukurepo;
        this.recyclerView = recyclerView;
    }

    public static ActivitySelectAlbumImageBinding bind(View view) {
        // Lookup order is button_layout, post_tsukurepo, recycler_view; id is updated before each
        // so the failure message matches the child that was null.
        int id = R.id.button_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.post_tsukurepo;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The root cast runs only here, after all three children are found, so a wrong
                    // root type fails with ClassCastException rather than the missing-view
                    // message.
                    return new ActivitySelectAlbumImageBinding((ConstraintLayout) view, linearLayout, button, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivitySelectAlbumImageBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectAlbumImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching lets the inflater derive layout params
        // from it; the explicit addView below does the attaching when requested.
        View inflate = layoutInflater.inflate(R.layout.activity_select_album_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
