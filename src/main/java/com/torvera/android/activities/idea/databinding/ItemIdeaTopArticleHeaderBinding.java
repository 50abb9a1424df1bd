/*
 * Binds the item_idea_top_article_header layout to a typed holder with its ConstraintLayout root
 * and one header text view. inflate creates the tree and calls bind. bind returns the holder when
 * header is found and otherwise throws with the ID's resource name.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaTopArticleHeaderBinding implements ViewBinding {
    public final TextView header;
    public final ConstraintLayout rootView;

    public ItemIdeaTopArticleHeaderBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.header = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemIdeaTopArticleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_idea_top_article_header, parent, false);
        // A null parent with attachToParent true fails here; with false the root stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIdeaTopArticleHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            return new ItemIdeaTopArticleHeaderBinding((ConstraintLayout) rootView, header);
        }
        // Reached only after the break, when id still holds R.id.header; getResourceName makes
        // that ID readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
