/*
 * Binds a published-recipe layout of five required children under a ConstraintLayout root. Callers
 * either pass an existing view to bind, or call inflate, which creates the layout, optionally adds
 * it to a parent, and then delegates to bind.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecipePublishedBinding implements ViewBinding {
    public final Button close;
    public final ImageView image;
    public final TextView message;
    private final ConstraintLayout rootView;
    public final Button share;
    public final TextView title;

    private FragmentRecipePublishedBinding(ConstraintLayout rootView, Button close, ImageView image, TextView message, Button share, TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.message = message;
        this.share = share;
        this.title = title;
    }

    /**
     * Looks up the children in alphabetical order of ID name and throws for the first one that is
     * missing, so later ones are not searched.
     */
    public static FragmentRecipePublishedBinding bind(View view) {
        int id = R.id.close;
        Button close = (Button) ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.message;
                TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    id = R.id.share;
                    Button share = (Button) ViewBindings.findChildViewById(view, id);
                    if (share != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            return new FragmentRecipePublishedBinding((ConstraintLayout) view, close, image, message, share, title);
                        }
                    }
                }
            }
        }
        // id names the failed lookup. For example, a missing share button yields a message ending
        // in the form package:id/share.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * attachToParent true calls addView on viewGroup, so that case needs a non-null viewGroup.
     */
    public static FragmentRecipePublishedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that inflate returns the layout's own root rather
        // than the parent. Attaching, if asked for, is done by the addView below.
        View root = layoutInflater.inflate(R.layout.fragment_recipe_published, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // addView runs before bind, so if bind throws, root is already inside viewGroup.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
