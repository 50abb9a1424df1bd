/*
 * Wraps the R.layout.item_tsukurepo_party_suggested_hashtag layout, a ConstraintLayout root
 * holding one MaterialButton with id hashtag. inflate creates the view and bind looks up the
 * button, so a binding exists only when the button is present.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.tsukurepo.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemTsukurepoPartySuggestedHashtagBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton hashtag;

    private ItemTsukurepoPartySuggestedHashtagBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.hashtag = materialButton;
    }

    public static ItemTsukurepoPartySuggestedHashtagBinding bind(View view) {
        int id = R.id.hashtag;
        // findChildViewById searches only the children of view, so the root itself cannot satisfy
        // the hashtag id.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            return new ItemTsukurepoPartySuggestedHashtagBinding((ConstraintLayout) view, materialButton);
        }
        // With a single lookup, this message always names hashtag.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemTsukurepoPartySuggestedHashtagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Set attachToParent to true only with a non-null viewGroup. When viewGroup is given, the
        // root's layout params are still built from it.
        View inflate = layoutInflater.inflate(R.layout.item_tsukurepo_party_suggested_hashtag, viewGroup, false);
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
