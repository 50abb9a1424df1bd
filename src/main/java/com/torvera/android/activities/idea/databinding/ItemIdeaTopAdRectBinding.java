/*
 * Binds the item_idea_top_ad_rect layout and exposes its ConstraintLayout root and its one
 * AdContainerLayout child through final fields. inflate builds the view tree detached, attaches it
 * when asked, and passes it to bind. bind throws a NullPointerException naming the ID if
 * ad_container cannot be found.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.ads.view.AdContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaTopAdRectBinding implements ViewBinding {
    public final AdContainerLayout adContainer;
    public final ConstraintLayout rootView;

    public ItemIdeaTopAdRectBinding(ConstraintLayout constraintLayout, AdContainerLayout adContainerLayout) {
        this.rootView = constraintLayout;
        this.adContainer = adContainerLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemIdeaTopAdRectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_idea_top_ad_rect, parent, false);
        // Attaching happens only here, so when attachToParent is false the caller must add
        // getRoot() to a parent itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIdeaTopAdRectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            AdContainerLayout adContainer = (AdContainerLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; the unchecked root cast throws if the layout
            // root is another type.
            return new ItemIdeaTopAdRectBinding((ConstraintLayout) rootView, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
