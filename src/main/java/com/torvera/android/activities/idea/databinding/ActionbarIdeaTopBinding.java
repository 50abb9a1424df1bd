/*
 * Inflates or wraps the actionbar_idea_top layout and exposes its title text and user icon as
 * typed fields, so callers avoid repeated lookups. Both inflate overloads end in bind, which finds
 * both children under the root and throws at once if either is absent. getRoot hands the
 * ConstraintLayout root back to whoever hosts the view.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionbarIdeaTopBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final ImageView userIcon;

    public ActionbarIdeaTopBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.title = textView;
        this.userIcon = imageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActionbarIdeaTopBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActionbarIdeaTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards lets the parent supply layout params while
        // attaching stays under the caller's control. If attachToParent is true and the parent is
        // null, addView throws.
        View root = inflater.inflate(R.layout.actionbar_idea_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionbarIdeaTopBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            return new ActionbarIdeaTopBinding((ConstraintLayout) rootView, title, userIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
